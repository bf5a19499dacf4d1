/*
 * Toggles a text document's favourite status by title. A missing title is inserted as a new row,
 * and an existing one is deleted. The matching UI helper then runs on the main dispatcher for the
 * item's binding. The DAO calls run on the caller's dispatcher, and needsRefresh is set in both
 * branches.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TxtFavouriteToggle(
    fragment: TxtFilesFragment,
    holder: DocItemBinding,
    info: DocumentFileModel
): Unit
{
    // Only the insert branch uses this row; its id is 0 and the date is stored as a string.
    val item = AttachmentItem(
        0,
        info.title,
        info.size,
        info.fileUri.toString(),
        info.mimeType,
        info.date.toString()
    )

    // The lookup is by title alone, so two files with one title share one favourite state.
    if (!MainDb.getDatabase(fragment.requireActivity()).docsDao()
            .isFavourteDataExist(info.title)) {
        MainDb.getDatabase(fragment.requireActivity()).docsDao()
            .insertFavouriteDocs(item)
        withContext(Dispatchers.Main) {
            ResetThumbnailCoroutine(
                fragment,
                holder,
                info).run()
        }
    } else {
        MainDb.getDatabase(fragment.requireActivity()).docsDao()
            .deleteTitleFromFavourite(info.title)
        withContext(Dispatchers.Main) {
            TxtFavouriteRemoved(
                holder,
                fragment, null).invokeSuspend(Unit)
        }
    }
    AppState.needsRefresh = true
}
