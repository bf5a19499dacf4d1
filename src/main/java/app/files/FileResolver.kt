/*
 * Resolves a recent entry's stored URI to a path, wraps it in a File and runs OpenFileTask with
 * that File on the main thread. It falls back to an error toast when the path is missing.
 */
package app.files

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.DocumentUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileResolver(
    private val host: FileListAdapter,
    private val entry: FileEntry
) {
    suspend fun resolve() {
        val path = DocumentUtils.getDataPath(host.context, entry.docUri?.let { Uri.parse(it) })
        
        var file: File? = null
        // Only a null path leads to the error toast; an empty path still produces a File.
        if (path != null) {
            file = File(path)
        }
        
        // file is non-null exactly when path was, so this branch repeats the null check above.
        if (file != null) {
            withContext(Dispatchers.Main, OpenFileTask(file, host, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, PathErrorToast(host, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
