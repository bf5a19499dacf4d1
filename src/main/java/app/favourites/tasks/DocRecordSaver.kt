/*
 * Toggles whether a document is a favourite, keyed by its title. If no favourite row exists for
 * the title, it inserts one and shows the bookmarked icon. Otherwise it deletes the row and runs
 * DocRemoveFavouriteTask. The database calls run in the caller's coroutine context, and only the
 * view updates switch to Dispatchers.Main.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import app.binding.DocItemBinding
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocRecordSaver(
    private val request: DocumentFileModel,
    private val fragment: DocFilesFragment,
    private val preview: DocItemBinding?
) {

    suspend fun save() {
        // The URI and date are stored as their toString forms, so readers of the table get strings
        // back, not Uri or date objects.
        val attachmentItem = AttachmentItem(
            0,
            request.title,
            request.size,
            request.fileUri.toString(),
            request.mimeType,
            request.date.toString()
        )
        // The lookup uses only the title, so two documents with the same title share one favourite
        // entry and toggle each other.
        if (!MainDb.getDatabase(fragment.requireActivity()).docsDao()
                .isFavourteDataExist(request.title)
        ) {
            MainDb.getDatabase(fragment.requireActivity()).docsDao().insertFavouriteDocs(attachmentItem)

            withContext(Dispatchers.Main) {
                // With a null preview, the safe call skips the icon change and the if below skips
                // the tint, so only the database changes.
                preview?.ivFavourites?.setImageResource(R.drawable.ic_bookmark_selected)
                if (preview != null) {
                    DocumentUtils.tintIconByMime(request.mimeType, preview, fragment.requireActivity())
                }


            }
        } else {
            MainDb.getDatabase(fragment.requireActivity()).docsDao().deleteTitleFromFavourite(request.title)
            withContext(Dispatchers.Main) {
                // The preview is passed on as given, even when null.
                DocRemoveFavouriteTask(preview, fragment, null).invokeSuspend(Unit)
            }
        }
        // This is set after either branch, including when no view was updated.
        AppState.needsRefresh = true
    }
}
