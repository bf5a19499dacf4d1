/*
 * Turns a recent entry's URI into a path and then into a FileProvider content URI under this app's
 * provider authority. It runs ShareFileTask with that URI on the main thread, or shows an error
 * toast for a null or empty path.
 */
package app.files

import android.net.Uri
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.DocumentUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileUriLauncher(
    private val host: FileListAdapter,
    private val entry: FileEntry
) {
    suspend fun launch() {
        val path = DocumentUtils.getDataPath(host.context, entry.docUri?.let { Uri.parse(it) })
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            val uri = FileProvider.getUriForFile(host.context, "com.elvibex.office.viewer.filesreader.provider", file)
            
            // The share task receives the content URI, never the raw path.
            withContext(Dispatchers.Main, ShareFileTask(host, uri, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, PathErrorToastTwo(host, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
