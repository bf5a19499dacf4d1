/*
 * Toggles favourite status for a PPT item by title. If no favourite row exists, one is inserted
 * and the row's icon is set. Otherwise the row is deleted and PptFavouriteRemoved runs. Both UI
 * steps run on Dispatchers.Main.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PptFilesFragment.PptFavoriteCoroutine(
    item: DocumentFileModel,
    viewHolder: DocItemBinding?
) {
    val path = item.fileUri.toString()
    val dateString = item.date.toString()
    // The URI and date are stored as their toString() forms.
    val attachmentItem = AttachmentItem(
        favTitle = item.title,
        favSize = item.size,
        favUri = path,
        favType = item.mimeType,
        favDateAdded = dateString
    )
    val dao = MainDb.getDatabase(requireActivity()).docsDao()
    // The toggle is decided by title alone, so two files with the same title share one favourite
    // state.
    if (!dao.isFavourteDataExist(item.title)) {
        MainDb.getDatabase(requireActivity()).docsDao().insertFavouriteDocs(attachmentItem)
        withContext(Dispatchers.Main) {
            PptThumbnailCoroutine(viewHolder, item)
        }
    } else {
        MainDb.getDatabase(requireActivity()).docsDao().deleteTitleFromFavourite(item.title)
        withContext(Dispatchers.Main) {
            PptFavouriteRemoved(viewHolder, this@PptFavoriteCoroutine, null).invokeSuspend(Unit)
        }
    }

    // Set after either branch, once the UI step has finished.
    AppState.needsRefresh = true

}
