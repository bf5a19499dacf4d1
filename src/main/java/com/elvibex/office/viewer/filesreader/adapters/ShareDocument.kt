/*
 * Resolves a document's URI to a file path, wraps that path in a FileProvider content URI and
 * shares it on the main thread; when no path resolves, it shows a failure message on the main
 * thread instead.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import androidx.core.content.FileProvider

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadDocumentsAdapter.shareDocument(documentFilesModel: DocumentFilesModel) {
    val fileUri = DocumentFilesHelper.getRealPathFromURI(context, documentFilesModel.fileUri)
    if (fileUri == null) {
        withContext(Dispatchers.Main) {
            showRetrieveFailure()
        }
    } else {
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            context, "com.elvibex.office.viewer.filesreader.provider", File(fileUri)
        )
        val uris: ArrayList<Uri> = ArrayList()
        uris.add(uri)
        withContext(Dispatchers.Main) {
            shareUris(uris)
        }
    }

}
