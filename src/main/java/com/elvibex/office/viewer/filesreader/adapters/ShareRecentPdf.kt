/*
 * Shares a recent document: it resolves the stored Uri to a path, wraps the file in a FileProvider
 * Uri and shares it on the main thread, or shows an error toast when no path is found.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun shareRecentPdf(
    adapter: DBDocumentsAdapter,
    documentsModel: RecentDocsTable
) {
    val docPath =
        DocumentFilesHelper.getRealPathFromURI(
            adapter.context,
            if (documentsModel.docUri != null) {
                Uri.parse(
                    documentsModel.docUri,
                )
            } else {
                null
            },
        )

    if (docPath.isNullOrEmpty()) {
        withContext(Dispatchers.Main) {
            showPathError(adapter)
        }
    } else {
        val file = File(docPath)
        // getUriForFile throws if this authority or the file's folder is not configured for the
        // provider.
        val shareUri =
            FileProvider.getUriForFile(
                adapter.context,
                "com.elvibex.office.viewer.filesreader.provider",
                file,
            )
        withContext(Dispatchers.Main) {
            shareDocumentUri(adapter, shareUri)
        }
    }
}
