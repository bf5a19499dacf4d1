/*
 * Resolves a favourite's stored URI string to a file path and, on the main thread, passes it to
 * openPritaRelForFav, or shows a toast when it is null or empty.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.net.Uri

import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.checkFavSplitPath(documentsModel: FavouriteDocsTable) {
    val absolutePath = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.favUri?.let { Uri.parse(it) })
    absolutePath.let { selectedSplitPath ->
        if (!selectedSplitPath.isNullOrEmpty()) {
            // Both branches switch to Dispatchers.Main because starting an activity and showing a
            // toast touch the UI.
            withContext(Dispatchers.Main) {
                openPritaRelForFav(absolutePath = selectedSplitPath)
            }
        } else {
            withContext(Dispatchers.Main) {
                toastFavPathMissingSplit()
            }
        }
    }
}
