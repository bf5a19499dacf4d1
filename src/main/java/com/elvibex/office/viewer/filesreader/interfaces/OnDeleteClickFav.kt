/*
 * Callback for deleting a favourite entry, passing its position, its row and the favourites list.
 */
package com.elvibex.office.viewer.filesreader.interfaces

import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable

interface OnDeleteClickFav {
    fun onDeleted(
        pos: Int,
        favouriteDocsTable: FavouriteDocsTable,
        favList: java.util.ArrayList<FavouriteDocsTable>,
    )
}
