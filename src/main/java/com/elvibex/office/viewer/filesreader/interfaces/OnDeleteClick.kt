/*
 * Callback that reports a delete request with the item's position and its model.
 */
package com.elvibex.office.viewer.filesreader.interfaces

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel

interface OnDeleteClick {

    fun onDeleted(pos: Int, documentFilesModel: DocumentFilesModel)

}
