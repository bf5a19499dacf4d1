/*
 * Replaces the adapter's items and shows binding.layout only when the list is empty. If adapter is
 * null, the visibility is still updated.
 */
package app.favourites.tasks

import android.view.View
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment

suspend fun PptFilesFragment.PptListUpdateCoroutine(filteredList: List<DocumentFileModel>) {

    adapter?.replaceItems(filteredList)
    binding.layout.visibility =
        if (filteredList.isEmpty()) View.VISIBLE else View.GONE

}
