/*
 * Passes the document's MIME type, the holder's favourite icon view and binding, and the favourite
 * flag to the icon-recolouring helper.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel

fun LoadDocumentsAdapter.changeFavouriteColor(documentModel: DocumentFilesModel, holder: LoadDocumentsAdapter.ViewHolder, value: Boolean){
    changeFavouriteImgColorMType(documentModel.mimeType, holder.binding.ivFavourites, value, holder.binding)
}
