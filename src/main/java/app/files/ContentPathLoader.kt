/*
 * Resolves a recent entry's stored URI to a filesystem path, then runs SplitPdfLauncher with that
 * path on the main thread, or an error toast when no usable path comes back.
 */
package app.files

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.DocumentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentPathLoader(
    private val host: FileListAdapter,
    private val entry: FileEntry
) {
    suspend fun load() {
        // A null docUri is not skipped; getDataPath still runs, with a null Uri.
        val path = DocumentUtils.getDataPath(host.context, entry.docUri?.let { Uri.parse(it) })
        // Null and empty paths both go to the path error toast on the main thread.
        if (!path.isNullOrEmpty()) {
            withContext(Dispatchers.Main, SplitPdfLauncher(host, path, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, PathErrorToastThree(host, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
