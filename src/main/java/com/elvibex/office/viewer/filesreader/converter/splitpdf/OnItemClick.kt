/*
 * Callback for a click on a file item, passing its position, which may be null, and its model.
 */
package com.elvibex.office.viewer.filesreader.converter.splitpdf

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel

interface OnItemClick {
    fun onFileClick(pos: Int?, documentFilesModel: DocumentFilesModel)

}
