/*
 * Checks whether a recent document is a favourite, then updates that row's favourite icon on the
 * main thread.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.bindRecentFavourite(
    holder: DBDocumentsAdapter.ViewHolder,
    documentsModel: RecentDocsTable
) {
    // A null title is looked up as an empty string.
    val isFavorite = holder.isFavorite(documentsModel.docTitle ?: "")
    withContext(Dispatchers.Main) {
        updateRecentFavouriteIcon(documentsModel, holder, isFavorite)
    }
}
