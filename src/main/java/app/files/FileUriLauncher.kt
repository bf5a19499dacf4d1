package app.files

import android.net.Uri
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.DocumentUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileUriLauncher(
    private val host: AppHost,
    private val entry: FileEntry
) {
    suspend fun launch() {
        val path = DocumentUtils.getDataPath(host.context, entry.uri?.let { Uri.parse(it) })
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            // Throws IllegalArgumentException when the file lies outside the provider's configured
            // paths; the authority string must match the declared provider.
            val uri = FileProvider.getUriForFile(host.context, "com.elvibex.office.viewer.filesreader.provider", file)
            
            // The launch coroutine receives the content URI, never the raw path.
            withContext(Dispatchers.Main) {
                UriLaunchCoroutine(host, uri).invoke()
            }
        } else {
            withContext(Dispatchers.Main) {
                EmptyLaunchCoroutine(host).invoke()
            }
        }
    }
}
