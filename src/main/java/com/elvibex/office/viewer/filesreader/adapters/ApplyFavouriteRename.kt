/*
 * Updates the favourite row in memory and on screen: sets favTitle from the text field, redraws
 * item pos and shows a short success toast.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.EditText
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable

suspend fun applyFavouriteRename(
    adapter: DBDocumentsAdapter,
    documentsModel: FavouriteDocsTable,
    edTxt: EditText,
    pos: Int
) {
    documentsModel.favTitle = edTxt.text.toString()
    adapter.notifyItemChanged(pos)

    Toast.makeText(
        adapter.context,
        "Successfully Renamed File!",
        Toast.LENGTH_SHORT,
    ).show()
}
