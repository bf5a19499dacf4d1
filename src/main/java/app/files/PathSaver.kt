package app.files

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.AppState
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PathSaver(
    private val host: AppHost,
    private val entry: FileEntry
) {
    suspend fun save() {
        val path = DocumentUtils.getDataPath(host.context, entry.uri?.let { Uri.parse(it) })
        if (!path.isNullOrEmpty()) {
            // Stored before switching threads so PathSaveCoroutine can read it; a null or empty
            // path leaves the previous savedPath in place.
            AppState.savedPath = path
            
            withContext(Dispatchers.Main) {
                PathSaveCoroutine(host).invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                EmptyPathCoroutine(host).invoke()
            }
        }
    }
}
