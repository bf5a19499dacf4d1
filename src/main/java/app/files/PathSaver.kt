package app.files

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.AppState
import app.docs.DocumentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathSaver(
    private val host: FileListAdapter,
    private val entry: FileEntry
) {
    suspend fun save() {
        val path = DocumentUtils.getDataPath(host.context, entry.docUri?.let { Uri.parse(it) })
        if (!path.isNullOrEmpty()) {
            // Stored before switching threads so the merge screen can read it; a null or empty
            // path leaves the previous selectedPath in place.
            AppState.selectedPath = path
            
            withContext(Dispatchers.Main, MergePdfLauncher(host, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, PathErrorToastTwo(host, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
