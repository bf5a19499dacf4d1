/*
 * Pushes a filtered PDF list into the adapter and shows binding.layout only when the list is
 * empty.
 */
package app.favourites.tasks

import android.view.View
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment

suspend fun PdfFilesFragment.PdfListUpdateCoroutine(result: List<DocumentFileModel>) {

    adapter?.replaceItems(result)

        if (result.isEmpty()) {
            binding.layout.visibility = View.VISIBLE
        } else {
            binding.layout.visibility = View.GONE
            try {
                // Only a non-empty result is stored in AppState.pdfFileList, so an empty result
                // leaves the previous list in place.
                AppState.pdfFileList = result as ArrayList<DocumentFileModel>
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }


}
