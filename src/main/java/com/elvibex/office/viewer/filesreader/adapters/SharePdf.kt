/*
 * Turns a document URI into a shareable content URI. The path is resolved on the caller's
 * dispatcher, and a failure shows a toast on the main thread. On success, a one-element list goes
 * to sharePdfUris.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Shares the PDF file after resolving its real filesystem path.
internal suspend fun LoadDocumentsAdapter.sharePdf(documentsModel: DocumentFilesModel) {
    val file = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.fileUri)
        ?.let { File(it) }
    if (file == null) {
        withContext(Dispatchers.Main) {
            showPdfRetrieveFailed()
        }
        return
    }
    // The authority must match a FileProvider declared in the app manifest, and the file must lie
    // under one of its configured paths, or getUriForFile throws IllegalArgumentException.
    val uri = FileProvider.getUriForFile(
        context,
        "com.elvibex.office.viewer.filesreader.provider",
        file
    )
    val uris = arrayListOf<Uri>(uri)
    withContext(Dispatchers.Main) {
        sharePdfUris(uris)
    }
}
