/*
 * Looks up a document's favourite flag through its view holder, then recolours the favourite icon
 * on the main thread.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LoadDocumentsAdapter.bindFavourite(documentModel: DocumentFilesModel, holder: LoadDocumentsAdapter.ViewHolder) {
    // A null title is looked up as an empty string.
    val value = holder.isFavorite(documentModel.title ?: "")
    withContext(Dispatchers.Main) {
        changeFavouriteColor(documentModel, holder, value)
    }
}
