/*
 * Resolves a favourite's stored URI string to a file path, then on the main thread either calls
 * openFavPdf or shows a failure toast when the path is null or empty.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.checkFavPdfPath(documentsModel: FavouriteDocsTable) {
	val absPath = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.favUri?.let { Uri.parse(it) })
	absPath.let { path ->
		if (!path.isNullOrEmpty()) {
			// The path goes into the shared Constants.ABS_PATH before switching threads to call
			// openFavPdf.
			Constants.ABS_PATH = path
			withContext(Dispatchers.Main) {
				openFavPdf()
			}

		} else {
			withContext(Dispatchers.Main) {
				toastFavPathMissing()
			}

		}
	}
}
