package app.favourites.tasks

import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import extensions.database
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Favourites are keyed by title, so two files with the same title share one entry and toggling
 * either flips both.
 */
internal suspend fun TxtFavouriteToggle(
    fragment: TxtFilesFragment,
    holder: DocItemBinding,
    info: DocumentFileModel
): Unit
{
    val item = AttachmentItem(
        info.title,
        info.size,
        info.fileUri.toString(),
        info.mimeType,
        info.date.toString(),
        0)

    // The exists/insert/delete calls run on the caller's dispatcher. Only the view updates switch
    // to Main.
    if (!fragment.requireActivity()
            .database().fileDao()
            .exists(info.title)) {
        fragment.requireActivity()
            .database().fileDao()
            .insert(item)
        withContext(Dispatchers.Main) {
            resetThumbnail(
                fragment,
                holder,
                info)
        }
    } else {
        fragment.requireActivity()
            .database().fileDao()
            .delete(info.title)
        withContext(Dispatchers.Main) {
            txtFavouriteRemoved(
                holder,
                fragment)
        }
    }
    // Set after either branch, so it is set on add and on remove.
    AppState.loaded = true
}
