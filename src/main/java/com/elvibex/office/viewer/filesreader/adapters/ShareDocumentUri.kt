/*
 * Wraps one Uri in a list and passes it, with the adapter context, to
 * DocumentFilesHelper.shareDocs.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

suspend fun shareDocumentUri(
    adapter: DBDocumentsAdapter,
    shareUri: Uri
) {
    val files: ArrayList<Uri> =
        arrayListOf(shareUri)
    DocumentFilesHelper.shareDocs(files, adapter.context)
}
