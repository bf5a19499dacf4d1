package app.files

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContentPathLoader(
    private val host: AppHost,
    private val entry: FileEntry
) {
    suspend fun load() {
        // A null uri string passes a null Uri to getDataPath.
        val path = DocumentUtils.getDataPath(host.context, entry.uri?.let { Uri.parse(it) })
        // Null and empty paths both go to EmptyContentCoroutine on the main thread.
        if (!path.isNullOrEmpty()) {
            withContext(Dispatchers.Main) {
                ContentLoadCoroutine(host, path).invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                EmptyContentCoroutine(host).invoke()
            }
        }
    }
}
