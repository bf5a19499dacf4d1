package app.files

import android.content.Context
import android.net.Uri
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Only a null uri string or an unresolved path gives the retry toast. Any non-null path becomes a
 * File, even an empty or nonexistent one.
 */
suspend fun openFileCoroutine(host: AppHost, item: AttachmentItem) {
    val ctx: Context = host.requireContext()
    val rawPath: String? = item.uriString
    val u: Uri?
    if (rawPath != null) {
        u = Uri.parse(rawPath)
    } else {
        u = null
    }
    val realPath: String? = DocumentUtils.getPathFromUri(ctx, u)
    val file: File?
    if (realPath != null) {
        file = File(realPath)
    } else {
        file = null
    }
    if (file != null) {
        // Opening the file runs on the main thread.
        withContext(
            Dispatchers.Main,
            OpenFileTask(file, host)
        )
    } else {
        withContext(
            Dispatchers.Main,
            FragmentPathErrorToastRetry(host)
        )
    }
}
