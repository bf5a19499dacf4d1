/*
 * Deletes the file behind a list item and then cleans up after it. The file's path is looked up
 * from its URI, the file is removed from disk, and the media scanner is told. The adapter and the
 * success or failure handlers are updated on Dispatchers.Main. Database lookups and deletes run on
 * the caller's dispatcher and drop the title from the favourite and recent tables. Any exception
 * goes to AllErrorToast on the main thread.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import android.media.MediaScannerConnection
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllFilesFragment.AllFilesDeleteCoroutine(item: DocumentFileModel, position: Int) {

    try {

        // If no path comes back for the URI, the function returns at once: nothing is deleted and
        // no handler is called.
        val deletePath = DocumentUtils.getDataPath(requireActivity(), item.fileUri)?.toString() ?: return

        val file = File(deletePath)

        // exists() is checked first, so a missing file and a failed delete both lead to
        // AllDeleteFailed.
        if (file.exists() && file.delete()) {

            // Rescans the now-missing path with no MIME types and no completion callback.
            MediaScannerConnection.scanFile(
                requireActivity(),
                arrayOf(deletePath),
                null,
                null
            )

            withContext(Dispatchers.Main) {

                // The item leaves the adapter's selection before the success handler runs, so the
                // selection never holds a deleted entry.
                adapter?.selected?.remove(item)
                AllDeleteSuccess(this@AllFilesDeleteCoroutine, position, null).invokeSuspend(Unit)

            }

            val db = MainDb.getDatabase(requireActivity())
            val dao = db.docsDao()

            // Both lookups use the title, not the path.
            val inFavourite = dao.isFavourteDataExist(item.title)

            val inRecent = dao.isRecentDataExist(item.title)

            // needsRefresh is raised only when a matching record existed.
            if (inFavourite) {
                AppState.needsRefresh = true
                dao.deleteTitleFromFavourite(item.title)
            }
            if (inRecent) {
                AppState.needsRefresh = true
                dao.deleteTitleFromRecent(item.title)
            }

            FileUtils.scanMedia(requireActivity(), deletePath)



        } else {

            withContext(Dispatchers.Main) {

                AllDeleteFailed(this@AllFilesDeleteCoroutine, null).invokeSuspend(Unit)

            }

        }

    } catch (e: Exception) {

        e.printStackTrace()

        withContext(Dispatchers.Main) {

            AllErrorToast(this@AllFilesDeleteCoroutine, e, null).invokeSuspend(Unit)

        }

    }

}
