/*
 * Passes the collected content URIs and the adapter context to the document share helper.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

fun LoadDocumentsAdapter.shareUris(uris: ArrayList<Uri>) {
    DocumentFilesHelper.shareDocs(uris, context)
}
