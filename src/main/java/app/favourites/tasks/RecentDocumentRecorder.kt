package app.favourites.tasks

import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.utils.CloseUtils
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
    /**
     * Database work runs on the caller's dispatcher; only the icon updates switch to Main.
     */
    suspend operator fun invoke() {
        val fileEntry = AttachmentItem(
            item.title,
            item.size,
            item.fileUri.toString(),
            item.mimeType,
            item.date.toString(),
            0
        )
        // Works as a toggle keyed by title, so two documents with the same title share one entry
        // and toggle each other.
        if (!CloseUtils.getDatabase(fragment.requireActivity()).fileDao().exists(item.title)) {
            CloseUtils.getDatabase(fragment.requireActivity()).fileDao().insert(fileEntry)
            withContext(Dispatchers.Main) {
                ThumbnailResetTask(holder, item, fragment)()
            }
        } else {
            CloseUtils.getDatabase(fragment.requireActivity()).fileDao().remove(item.title)
            withContext(Dispatchers.Main) {
                RemoveFavouriteTask(holder, fragment)()
            }
        }
        // Set after either branch, so adding and removing both mark favourites as changed.
        AppState.favouritesChanged = true
    }
}
