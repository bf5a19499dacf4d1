/*
 * Resolves a list item's content URI to a path, builds a FileProvider URI from it and shares it
 * through AdapterShareFilesTask on the main dispatcher.
 */
package app.files

import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun ShareFilesAction(host: MediaAdapter, item: DocumentFileModel) {
    val filePath = DocumentUtils.getDataPath(host.source as FragmentActivity, item.fileUri)
    // Without a path, RetrieveFileErrorToastTwo runs on the main dispatcher and nothing is shared.
    if (filePath != null) {
        val file = File(filePath)
        val uri = FileProvider.getUriForFile(host.source as FragmentActivity, "com.elvibex.office.viewer.filesreader.provider", file)
        withContext(Dispatchers.Main) {
            // The share task receives a one-element list.
            AdapterShareFilesTask(arrayListOf(uri), host, null).invokeSuspend(Unit)
        }
    } else {
        withContext(Dispatchers.Main) {
            RetrieveFileErrorToastTwo(host, null).invokeSuspend(Unit)
        }
    }
}
