package app.favourites.tasks

import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.utils.CloseUtils
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun pdfUpdateRecord(
    item : DocumentFileModel,
    fragment : PdfFilesFragment,
    holder : DocItemBinding?
) {
    // The date is stored as its string form, and the last field is always 0.
    val attachmentItem = AttachmentItem(
        item.title,
        item.size,
        item.fileUri.toString(),
        item.mimeType,
        item.date.toString(),
        0
    )
    // Acts as a toggle keyed by title: an existing favourite is removed, otherwise a new row is
    // inserted.
    val dao = CloseUtils.database(fragment.requireActivity()).fileDao()
    if (dao.isFavourite(item.title)) {
        CloseUtils.database(fragment.requireActivity()).fileDao().removeFavourite(item.title)
        withContext(Dispatchers.Main) {
            pdfFavouriteRemoved(holder, fragment)
        }
    } else {
        CloseUtils.database(fragment.requireActivity()).fileDao().insert(attachmentItem)
        withContext(Dispatchers.Main) {
            pdfResetThumbnail(holder, item, fragment)
        }
    }
    // Set after both branches, so a refresh is flagged whether the row was added or removed.
    AppState.favouritesDirty = true
}
