/*
 * Resolves a favourite entry's stored URI string to a filesystem path through
 * DocumentUtils.getDataPath. On the main thread it then opens that file, or shows a path error if
 * no path is found.
 */
package app.files

import android.content.Context
import android.net.Uri
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun openFileCoroutine(host: FileListAdapter, item: AttachmentItem) {
    val ctx: Context = host.context
    val rawPath: String? = item.favUri
    val u: Uri?
    if (rawPath != null) {
        u = Uri.parse(rawPath)
    } else {
        u = null
    }
    // A null favUri passes a null Uri here, and a null result leads to the error branch.
    val realPath: String? = DocumentUtils.getDataPath(ctx, u)
    val file: File?
    if (realPath != null) {
        file = File(realPath)
    } else {
        file = null
    }
    if (file != null) {
        withContext(Dispatchers.Main) {
            OpenFileTask(file, host, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            FragmentPathErrorToastRetry(host, null).invokeSuspend(Unit)
        }
    }
}
