/*
 * Runs the same share flow for a favourite entry. Its favUri resolves to a path, and FileProvider
 * wraps the file in a content URI for ShareFileTask on the main thread. A null or empty path shows
 * FragmentPathErrorToast instead.
 */
package app.files

import android.net.Uri
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.DocumentUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileUriLoader(
    private val host: FileListAdapter,
    private val item: AttachmentItem
) {
    suspend fun load() {
        // A null favUri still reaches getDataPath, as a null Uri.
        val path = DocumentUtils.getDataPath(host.context, item.favUri?.let { Uri.parse(it) })
        if (!path.isNullOrEmpty()) {
            val file = File(path)
            val uri = FileProvider.getUriForFile(host.context, "com.elvibex.office.viewer.filesreader.provider", file)
            
            withContext(Dispatchers.Main, ShareFileTask(host, uri, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, FragmentPathErrorToast(host, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
