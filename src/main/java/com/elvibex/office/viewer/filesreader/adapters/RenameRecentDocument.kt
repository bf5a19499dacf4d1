/*
 * Renames a recent entry: if a row with the old docTitle exists, it sets refereshRecFrag and
 * stores the new title, then updates the row on the main thread.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun renameRecentDocument(
    adapter: DBDocumentsAdapter,
    documentsModel: RecentDocsTable,
    edTxt: EditText,
    pos: Int
) {
    if (MainDb.invoke(adapter.context).docsDao().isRecentDataExist(documentsModel.docTitle)) {
        Constants.refereshRecFrag = true
        MainDb.invoke(adapter.context).docsDao().updateRecentTitle(
            documentsModel.docTitle,
            edTxt.text.toString(),
        )
    }

    // Runs even when no row matched, so the list and toast still show the rename.
    withContext(Dispatchers.Main) {
        applyRecentRename(adapter, documentsModel, edTxt, pos)
    }
}
