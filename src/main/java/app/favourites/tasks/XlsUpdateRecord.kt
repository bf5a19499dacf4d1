/*
 * Switches a spreadsheet's favourite state on or off. An existing favourite with this title is
 * deleted and the removal step runs; otherwise the item is stored as a new favourite and the row's
 * icon is reset. The refresh flag is raised afterwards either way.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun xlsUpdateRecord(
    item : DocumentFileModel,
    fragment : XlsFilesFragment,
    holder : DocItemBinding?
) {
    // This row is created on every call, but it is only used by the insert branch.
    val attachmentItem = AttachmentItem(
        0,
        item.title,
        item.size,
        item.fileUri.toString(),
        item.mimeType,
        item.date.toString()
    )
    val dao = MainDb.getDatabase(fragment.requireActivity()).docsDao()
    // Favourites are matched by title, so files sharing a title share this state.
    if (dao.isFavourteDataExist(item.title)) {
        MainDb.getDatabase(fragment.requireActivity()).docsDao().deleteTitleFromFavourite(item.title)
        withContext(Dispatchers.Main) {
            XlsFavouriteRemoved(holder, fragment, null).invokeSuspend(Unit)
        }
    } else {
        MainDb.getDatabase(fragment.requireActivity()).docsDao().insertFavouriteDocs(attachmentItem)
        withContext(Dispatchers.Main) {
            xlsResetThumbnail(holder, item, fragment)
        }
    }
    AppState.needsRefresh = true
}
