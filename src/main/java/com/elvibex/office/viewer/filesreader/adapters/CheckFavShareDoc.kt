/*
 * Resolves a favourite's URI string to a file path, wraps that file in a FileProvider content URI
 * and shares it on the main thread. A null or empty path shows a toast instead.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import androidx.core.content.FileProvider

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.checkFavShareDoc(documentsModel: FavouriteDocsTable) {
	val absPath = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.favUri?.let { Uri.parse(it) })
	absPath.let { path ->
		if (!path.isNullOrEmpty()) {
			val file = File(path)
			// getUriForFile throws if this authority has no matching provider or the file lies
			// outside its configured paths.
			val uri = FileProvider.getUriForFile(
				context, "com.elvibex.office.viewer.filesreader.provider", file
			)
			withContext(Dispatchers.Main) {
				shareFavDoc(uri)
			}
		} else {
			withContext(Dispatchers.Main) {
				toastFavPathMissingShare()
			}
		}
	}
}
