/*
 * Recent-list twin of applyFavouriteRename: writes the field text into docTitle, redraws item pos
 * and shows a toast, without touching the database.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.EditText
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

suspend fun applyRecentRename(
    adapter: DBDocumentsAdapter,
    documentsModel: RecentDocsTable,
    edTxt: EditText,
    pos: Int
) {
    documentsModel.docTitle = edTxt.text.toString()
    adapter.notifyItemChanged(pos)

    Toast.makeText(
        adapter.context,
        "Successfully Renamed File!",
        Toast.LENGTH_SHORT,
    ).show()
}
