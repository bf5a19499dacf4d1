package app.favourites.tasks

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import java.io.File

/**
 * position must be non-null when fileExists is false, or the !! throws; when the file exists
 * position is never read.
 */
suspend fun RecentsFragment.openRecentDocument(
    fileExists: Boolean, position: Int?,
    fragment: RecentsFragment, dataPath: String?, dataUrl: String?, document: FileEntry
) {
    // The file is gone: drop it from the recents and tell the user
    if (!fileExists) {
        AppState.k.apply {
            // A position at or beyond the list size is skipped, so a stale index leaves the list
            // unchanged instead of throwing.
            if (position!! < size) removeAt(position)
        }

        if (position!! < recentDocsList.size) {
            recentDocsList.removeAt(position)
            adapter.notifyItemRemoved(position)
        }

        Toast.makeText(fragment.context, "File may be changed or removed", Toast.LENGTH_SHORT)
            .show()
        return
    }

    // dataPath wins; dataUrl is used only when dataPath is null, and file is null when both are.
    val file = dataPath?.let { File(it) } ?: dataUrl?.let { File(it) }
    val activity = Intent(requireContext(), ViewerOtherDocs::class.java)
    AppState.w = file
    AppState.y = document.title
    AppState.z = document.size
    AppState.x = document.mimeType
    AppState.v = document.date.toString()
    AppState.A = document.uri?.let { Uri.parse(it) }
    startActivity(activity)
}
