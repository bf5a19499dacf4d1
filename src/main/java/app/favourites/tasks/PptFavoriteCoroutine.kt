package app.favourites.tasks

import app.database.db
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.AttachmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PptFilesFragment.PptFavoriteCoroutine(
    item: DocumentFileModel,
    viewHolder: DocItemBinding?
) {
    // The URI and date are stored in their string forms.
    val path = item.fileUri.toString()
    val dateString = item.date.toString()
    val attachmentItem = AttachmentItem(
        title = item.title,
        size = item.size,
        path = path,
        type = item.mimeType,
        dates = dateString,
        isFavourite = 0
    )
    val dao = requireActivity().db.fileDao()
    // Toggles by title: a title not yet in favourites is added, otherwise it is removed.
    if (!dao.isInFavourites(item.title)) {
        requireActivity().db.fileDao().addToFavourites(attachmentItem)
        withContext(Dispatchers.Main) {
            PptThumbnailCoroutine(viewHolder, item)
        }
    } else {
        requireActivity().db.fileDao().removeFromFavourites(item.title)
        withContext(Dispatchers.Main) {
            PptFavouriteRemoved(viewHolder)
        }
    }

    // The flag is raised after both adding and removing.
    AppState.isFavouriteChanged = true

}
