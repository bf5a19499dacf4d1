/*
 * Deletes a document's file from storage, then removes any favourite and recent rows stored under
 * its title and rescans the path so the media store drops it. UI work, meaning the selection
 * removal, the deleted notice and the failure or error toasts, is switched to the main thread. The
 * file and database steps run on the caller's dispatcher. A failed delete returns before the
 * database is touched.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import android.media.MediaScannerConnection
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.docs.AppState
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun DocFilesFragment.deleteDocFile(
    document: DocumentFileModel,
    position: Int,
) {
    try {
        // A null path ends the call silently, with no toast.
        val filePath =
            DocumentUtils.getDataPath(requireActivity(), document.fileUri) ?: return

        val folderPath = filePath.toString()
        val file = File(folderPath)

        if (file.exists() && file.delete()) {
            MediaScannerConnection.scanFile(requireActivity(), arrayOf(folderPath), null, null)
            withContext(Dispatchers.Main) { adapter?.selected?.remove(document); DocDeletedNotifier(this@deleteDocFile, position, null).invokeSuspend(Unit) }
        } else {
            withContext(Dispatchers.Main) { DocDeleteFailedToast(this@deleteDocFile, null).invokeSuspend(Unit) }
            return
        }

        val dao = MainDb.getDatabase(requireActivity()).docsDao()

        // Rows are matched by title, so any entry that shares this title is cleared as well.
        val isStarred = dao.isFavourteDataExist(document.title)
        val isInRecents = dao.isRecentDataExist(document.title)

        if (isStarred) {
            AppState.needsRefresh = true
            dao.deleteTitleFromFavourite(document.title)
        }
        if (isInRecents) {
            AppState.needsRefresh = true
            dao.deleteTitleFromRecent(document.title)
        }

        FileUtils.scanMedia(requireActivity(), folderPath)
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) { DocErrorToast(this@deleteDocFile, e, null).invokeSuspend(Unit) }
    }
}
