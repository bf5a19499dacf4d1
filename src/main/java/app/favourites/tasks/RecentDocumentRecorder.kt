/*
 * Toggles a document's favourite state, keyed by its title. A title not yet in the favourites
 * table is inserted and the item's icon is reset through ThumbnailResetTask, while an existing one
 * is deleted and RemoveFavouriteTask runs. Both paths then set AppState.needsRefresh.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Adds the document to the database if missing, otherwise removes it, then updates the item's icon. */
class RecentDocumentRecorder(
    private val item: DocumentFileModel,
    private val fragment: AllFilesFragment,
    private val holder: DocItemBinding?,
) {
    suspend operator fun invoke() {
        val fileEntry = AttachmentItem(
            0,
            item.title,
            item.size,
            item.fileUri.toString(),
            item.mimeType,
            item.date.toString()
        )
        // Because lookup and delete go by title, two documents sharing a title share one favourite
        // entry. These database calls run on the caller's dispatcher, and only the icon updates
        // switch to Main.
        if (!MainDb.getDatabase(fragment.requireActivity()).docsDao().isFavourteDataExist(item.title)) {
            MainDb.getDatabase(fragment.requireActivity()).docsDao().insertFavouriteDocs(fileEntry)
            withContext(Dispatchers.Main) {
                ThumbnailResetTask(holder, item, fragment)()
            }
        } else {
            MainDb.getDatabase(fragment.requireActivity()).docsDao().deleteTitleFromFavourite(item.title)
            withContext(Dispatchers.Main) {
                RemoveFavouriteTask(holder, fragment, null).invokeSuspend(Unit)
            }
        }
        AppState.needsRefresh = true
    }
}
