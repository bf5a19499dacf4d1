/*
 * Deletes a PPT item's file from disk and tells the media scanner. It then clears the item from
 * the adapter's selection and runs PptDeleteSuccess on the main thread. Afterwards it removes any
 * favourite or recent record with the item's title. A missing or undeletable file leads to
 * PptDeleteFailed, and any exception leads to PptErrorToast.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import android.media.MediaScannerConnection
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PptFilesFragment.PptFileDeleteCoroutine(item: DocumentFileModel, position: Int) {

    try {

        // A null path returns silently, with no failure handler called.
        val deletePath = DocumentUtils.getDataPath(requireActivity(), item.fileUri)?.toString() ?: return

        val file = File(deletePath)

        // Short-circuit: delete() is attempted only on an existing file.
        if (file.exists() && file.delete()) {

            MediaScannerConnection.scanFile(
                requireActivity(),
                arrayOf(deletePath),
                null,
                null
            )

            // The UI work finishes here before any database call starts.
            withContext(Dispatchers.Main) {

                adapter?.selected?.remove(item)
                PptDeleteSuccess(this@PptFileDeleteCoroutine, position, null).invokeSuspend(Unit)

            }

            val db = MainDb.getDatabase(requireActivity())
            // Records are matched by title, so a record whose title equals the item's title is
            // affected even if its path differs.
            val dao = db.docsDao()

            // Favourite list database check karein
            val inFavourite = dao.isFavourteDataExist(item.title)

            // Recent list database check karein
            val inRecent = dao.isRecentDataExist(item.title)

            // needsRefresh is raised only if one of the tables held the title.
            if (inFavourite) {
                AppState.needsRefresh = true
                dao.deleteTitleFromFavourite(item.title)
            }
            if (inRecent) {
                AppState.needsRefresh = true
                dao.deleteTitleFromRecent(item.title)
            }

            // A second scan of the same path after the database cleanup.
            FileUtils.scanMedia(requireActivity(), deletePath)



        } else {

            withContext(Dispatchers.Main) {

                PptDeleteFailed(this@PptFileDeleteCoroutine, null).invokeSuspend(Unit)

            }

        }

    } catch (e: Exception) {

        e.printStackTrace()

        withContext(Dispatchers.Main) {

            PptErrorToast(this@PptFileDeleteCoroutine, e, null).invokeSuspend(Unit)

        }

    }

}
