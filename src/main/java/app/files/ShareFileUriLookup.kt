/*
 * Shares a recent-document entry: its stored URI string is parsed, resolved to a path through the
 * adapter's context and turned into a FileProvider URI for FragmentShareFilesTask on the main
 * dispatcher.
 */
package app.files

import android.net.Uri
import androidx.core.content.FileProvider
import app.docs.DocumentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import java.io.File

suspend fun ShareFileUriLookup(repo: FileListAdapter, entry: FileEntry) {
    // A null docUri passes null to getDataPath; a null path leads to FileRetrieveErrorToast.
    val filePath = DocumentUtils.getDataPath(repo.context, entry.docUri?.let { Uri.parse(it) })
    if (filePath != null) {
        val file = File(filePath)
        val uri = FileProvider.getUriForFile(repo.context, "com.elvibex.office.viewer.filesreader.provider", file)
        withContext(Dispatchers.Main, FragmentShareFilesTask(arrayListOf(uri), repo, null) as suspend CoroutineScope.() -> Unit)
    } else {
        withContext(Dispatchers.Main, FileRetrieveErrorToast(repo, null) as suspend CoroutineScope.() -> Unit)
    }
}
