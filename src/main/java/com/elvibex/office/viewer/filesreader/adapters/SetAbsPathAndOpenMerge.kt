/*
 * Resolves a recent document's URI to a real path and records it in the shared Constants.ABS_PATH.
 * It then launches the merge screen on the main dispatcher, or shows an error toast.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** docUri -> real path (stored in Constants.ABS_PATH) -> openMergePdf on the main thread. */
internal suspend fun setAbsPathAndOpenMerge(
    adapter: DBDocumentsAdapter,
    documentsModel: RecentDocsTable
) {
    val fileUri = documentsModel.docUri
    val filePath = DocumentFilesHelper.getRealPathFromURI(
        adapter.context,
        fileUri?.let { Uri.parse(it) }
    )
    when {
        filePath != null && filePath.isNotEmpty() -> {
            // Written before the launch because openMergePdf passes no path in its intent, and on
            // failure the previous value is left untouched.
            Constants.ABS_PATH = filePath
            withContext(Dispatchers.Main) { openMergePdf(adapter) }
        }
        else ->
            withContext(Dispatchers.Main) { showMergePathError(adapter) }
    }
}
