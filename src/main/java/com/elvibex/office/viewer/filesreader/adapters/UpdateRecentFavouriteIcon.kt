/*
 * Sets a recent row's favourite icon from the document's type and its favourite state.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

internal fun DBDocumentsAdapter.updateRecentFavouriteIcon(
    documentsModel: RecentDocsTable,
    holder: DBDocumentsAdapter.ViewHolder,
    isFavorite: Boolean
) {
    // Rows with no document type keep their current icon.
    val docType = documentsModel.docType ?: return
    val imageView = holder.binding.ivFavourites
    // The favourites ImageView is passed for both view parameters.
    changeFavouriteImgColorMType(docType, imageView, isFavorite, imageView)
}
