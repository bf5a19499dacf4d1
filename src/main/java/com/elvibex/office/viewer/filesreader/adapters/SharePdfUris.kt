/*
 * Hands a list of content URIs to DocumentFilesHelper.shareDocs with the adapter's context;
 * sharePdf calls it on the main thread.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import java.util.ArrayList

internal fun LoadDocumentsAdapter.sharePdfUris(uris: ArrayList<Uri>) {
    DocumentFilesHelper.shareDocs(uris, context)
}
