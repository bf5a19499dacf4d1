/*
 * Turns a recent-document record's stored URI string into a file path. It then either prints the
 * file or shows an error toast, switching to the main dispatcher for that UI step.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** docUri -> real path -> printOutPdf on the main thread. */
internal suspend fun resolvePdfPath(adapter: DBDocumentsAdapter, documentsModel: RecentDocsTable) {
    val fileUri = documentsModel.docUri
    val filePath = DocumentFilesHelper.getRealPathFromURI(
        adapter.context,
        fileUri?.let { Uri.parse(it) }
    )
    val file: File? = filePath?.let { File(it) }
    when {
        // Only a null path reaches the error branch, so an empty path still becomes a File and is
        // sent to printing.
        file != null ->
            withContext(Dispatchers.Main) { printPdfOnMain(file, adapter) }
        else ->
            withContext(Dispatchers.Main) { showPathErrorToast(adapter) }
    }
}
