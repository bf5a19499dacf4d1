/*
 * Puts a new file list into the spreadsheet adapter and shows the root layout only when that list
 * is empty.
 */
package app.favourites.tasks

import android.view.View
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment

suspend fun xlsCollectFiles(
    files : List<DocumentFileModel>,
    fragment : XlsFilesFragment
) {
    fragment.adapter?.replaceItems(files)
    fragment.binding.rootLayout.visibility =
        if (files.isEmpty()) View.VISIBLE else View.GONE
}
