/*
 * Works out whether a recents entry's file still exists by resolving its URI in two ways, then
 * hands the result to openRecentDocument on the main thread.
 */
package app.favourites.tasks

import android.net.Uri
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun RecentsFragment.resolveRecentDocument(document: FileEntry, position: Int?) {
    val context = requireContext()
    // A missing URI ends the call with nothing shown.
    val uri = document.docUri?.let { Uri.parse(it) } ?: return
    val path = DocumentUtils.resolveFilePath(context, uri)

    val uriString = document.docUri?.takeIf { Uri.parse(it) != null }
    val altPath =
        uriString?.let { DocumentUtils.getDataPath(requireContext(), Uri.parse(it)) }

    val fileExists = (path != null && File(path).exists()) || (altPath != null && File(altPath).exists())

    withContext(Dispatchers.Main) {
        // altPath is passed as dataPath, so it is preferred for the opened file, with path as the
        // fallback.
        openRecentDocument(fileExists, position, this@resolveRecentDocument, altPath, path, document)
    }
}
