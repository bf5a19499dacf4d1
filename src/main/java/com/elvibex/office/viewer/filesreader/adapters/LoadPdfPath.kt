/*
 * Resolves a document's URI to a real filesystem path on the caller's dispatcher, then switches to
 * the main thread to open the file or report failure.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoadDocumentsAdapter.loadPdfPath(documentsModel: DocumentFilesModel) {
    // A null path from the helper leaves file null, which sends control to openPdfError.
    val file = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.fileUri)
        ?.let { File(it) }
    if (file != null) {
        withContext(Dispatchers.Main) {
            openPdfFile(file)
        }
    } else {
        withContext(Dispatchers.Main) {
            openPdfError()
        }
    }
}
