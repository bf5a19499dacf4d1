/*
 * Shares a recent document through the helper's share routine: its stored URI string is resolved
 * to a path, wrapped in a FileProvider content URI and passed as a one-item list, or a toast shows
 * on failure.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.openRecentDocument(documentsModel: RecentDocsTable) {
    val realPath = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.docUri?.let { Uri.parse(it) })
    // The run block returns from the whole function after the toast, so a null path never reaches
    // getUriForFile.
    val result = realPath?.let { File(it) } ?: run {
        withContext(Dispatchers.Main) {
            Toast.makeText(context, "Failed to get file path!", Toast.LENGTH_SHORT).show()
        }
        return
    }

    val contentUri = FileProvider.getUriForFile(
        context,
        "com.elvibex.office.viewer.filesreader.provider",
        result
    )
    val list = arrayListOf(contentUri)
    withContext(Dispatchers.Main) { DocumentFilesHelper.shareDocs(list, context) }
}
