/*
 * Wraps one URI in a single-element list so it can go through DocumentFilesHelper.shareDocs with
 * the adapter's context.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper

import java.util.ArrayList

internal suspend fun DBDocumentsAdapter.shareFavDoc(uri: Uri) {
	val favUri: ArrayList<Uri> = ArrayList()
	favUri.add(uri)
	DocumentFilesHelper.shareDocs(favUri, context)
}
