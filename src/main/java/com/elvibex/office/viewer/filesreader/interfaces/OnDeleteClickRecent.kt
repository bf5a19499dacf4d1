/*
 * Callback for deleting a recent entry, passing its position, its row and the list of recent rows.
 */
package com.elvibex.office.viewer.filesreader.interfaces

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

interface OnDeleteClickRecent {

    fun onDeleted(
        pos: Int,
        recentDocsTable: RecentDocsTable,
        favList: java.util.ArrayList<RecentDocsTable>,
    )
}
