/*
 * Renames a favourite in the database, then switches to the main thread to update the list row
 * through applyFavouriteRename.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renameFavouriteDocument(
    adapter: DBDocumentsAdapter,
    documentsModel: FavouriteDocsTable,
    edTxt: EditText,
    pos: Int
) {
    // The lookup and the update both key on the old favTitle, so the model must still hold it
    // here; applyFavouriteRename overwrites it afterwards.
    if (MainDb.invoke(adapter.context).docsDao()
            .isFavourteDataExist(
                documentsModel.favTitle,
            )
    ) {
        Constants.refereshFavFrag = true
        MainDb.invoke(adapter.context).docsDao().updateFavouriteTitle(
            documentsModel.favTitle,
            edTxt.text.toString(),
        )
    }

    withContext(Dispatchers.Main) {
        applyFavouriteRename(adapter, documentsModel, edTxt, pos)
    }
}
