/*
 * Shares one list item through a FileProvider URI: the item's content URI is resolved to a path,
 * wrapped for the app's provider authority and handed as a one-element list to ShareListTask on
 * the main dispatcher.
 */
package app.files

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ShareFileAction(host: MediaAdapter, item: DocumentFileModel) {
    val filePath = DocumentUtils.getDataPath(host.source as FragmentActivity, item.fileUri)
    if (filePath != null) {
        val file = File(filePath)
        // getUriForFile throws IllegalArgumentException when the file lies outside the provider's
        // configured paths.
        val uri = FileProvider.getUriForFile(host.source as FragmentActivity, "com.elvibex.office.viewer.filesreader.provider", file)
        withContext(Dispatchers.Main, ShareListTask(arrayListOf(uri), host, null) as suspend CoroutineScope.() -> Unit)
    } else {
        withContext(Dispatchers.Main, RetrieveFileErrorToast(host, null) as suspend CoroutineScope.() -> Unit)
    }
}
