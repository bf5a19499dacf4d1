/*
 * Turns a favourite entry's stored URI into a real file path and shares it as a FileProvider
 * content URI on the main thread. When no path resolves, it shows a path error instead.
 */
package app.files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun shareFileCoroutine(host: FileListAdapter, item: AttachmentItem) {
    val context: Context = host.context
    val uriString: String? = item.favUri
    val path: String? = DocumentUtils.getDataPath(context, if (uriString != null) Uri.parse(uriString) else null)

    // An empty path is treated the same as a missing one.
    if (path != null && path.length != 0) {
        val file = File(path)
        // getUriForFile throws if the manifest declares no provider with this authority.
        val uriForFile: Uri = FileProvider.getUriForFile(
            host.context,
            "com.elvibex.office.viewer.filesreader.provider",
            file
        )
        withContext(Dispatchers.Main, ShareSingleUriTask(host, uriForFile, null) as suspend CoroutineScope.() -> Unit)
    } else {
        withContext(Dispatchers.Main, FragmentPathErrorToast(host, null) as suspend CoroutineScope.() -> Unit)
    }
}
