/*
 * Resolves a recent document's URI string to a real path. It then opens the split screen with that
 * path or shows an error toast, doing the UI step on the main dispatcher.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** docUri -> real path -> openSplitPdf on the main thread. */
internal suspend fun resolveSplitPdfPath(
    adapter: DBDocumentsAdapter,
    documentsModel: RecentDocsTable
) {
    val fileUri = documentsModel.docUri
    val filePath = DocumentFilesHelper.getRealPathFromURI(
        adapter.context,
        fileUri?.let { Uri.parse(it) }
    )
    when {
        // Both null and empty paths count as failure, so the split screen never receives a blank
        // path extra.
        filePath != null && filePath.isNotEmpty() ->
            withContext(Dispatchers.Main) { openSplitPdf(adapter, filePath) }
        else ->
            withContext(Dispatchers.Main) { showSplitPathError(adapter) }
    }
}
