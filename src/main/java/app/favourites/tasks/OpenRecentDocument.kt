/*
 * Opens a recents entry in the document viewer. When the file no longer exists, it instead drops
 * the row from the list and shows a toast. The viewer gets its input through AppState, so every
 * field is set before startActivity.
 */
package app.favourites.tasks

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import java.io.File

suspend fun RecentsFragment.openRecentDocument(
    fileExists: Boolean, position: Int?,
    fragment: RecentsFragment, dataPath: String?, dataUrl: String?, document: FileEntry
) {
    // The file is gone: drop it from the recents and tell the user
    if (!fileExists) {
        // position must be non-null here. An index past the end of the list skips the removal but
        // still shows the toast.
        if (position!! < recentDocsList.size) {
            recentDocsList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }

        Toast.makeText(fragment.context, "File may be changed or removed", Toast.LENGTH_SHORT)
            .show()
        return
    }

    // dataPath wins over dataUrl; when both are null, the file is null.
    val file = dataPath?.let { File(it) } ?: dataUrl?.let { File(it) }
    val activity = Intent(requireContext(), ViewerOtherDocs::class.java)
    AppState.file = file
    AppState.title = document.docTitle
    AppState.size = document.docSize
    AppState.mimeType = document.docType
    AppState.date = document.docDateAdded
    AppState.uri = document.docUri?.let { Uri.parse(it) }
    startActivity(activity)
}
