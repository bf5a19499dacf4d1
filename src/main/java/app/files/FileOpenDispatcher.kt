/*
 * Turns a list item's content URI into a filesystem path and, on the main dispatcher, passes the
 * resulting File to DocumentUtils.printFile.
 */
package app.files

import androidx.fragment.app.FragmentActivity
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun FileOpenDispatcher(host: MediaAdapter, item: DocumentFileModel) {
    val file = DocumentUtils.getDataPath(host.source as FragmentActivity, item.fileUri)?.let {
        File(it)
    }

    // When getDataPath gives no path, PathErrorToastFour runs on the main dispatcher instead.
    file?.let {
        withContext(Dispatchers.Main) {
            DocumentUtils.printFile(host.source as FragmentActivity, file)
        }
    } ?: withContext(Dispatchers.Main, PathErrorToastFour(host, null) as suspend CoroutineScope.() -> Unit)
}
