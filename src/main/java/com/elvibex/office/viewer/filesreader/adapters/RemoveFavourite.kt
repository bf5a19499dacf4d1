/*
 * Deletes a favourite's title from the database on the caller's coroutine context, then switches
 * to the main thread to remove its row from the list.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.removeFavourite(
    documentsModel: FavouriteDocsTable,
    position: Int
) {
    MainDb(context).docsDao().deleteTitleFromFavourite(documentsModel.favTitle)
    // Adapter notifications and toasts have to run on the main thread.
    withContext(Dispatchers.Main) {
        notifyFavouriteRemoved(position)
    }
}
