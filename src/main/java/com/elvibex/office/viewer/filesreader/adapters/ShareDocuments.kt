/*
 * Passes a list of document URIs and the adapter's context to DocumentFilesHelper.shareDocs for
 * sharing.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

internal fun DBDocumentsAdapter.shareDocuments(uriList: ArrayList<Uri>) {
    DocumentFilesHelper.shareDocs(uriList, context)
}
