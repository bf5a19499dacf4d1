/*
 * Deletes the file behind a spreadsheet list item, then updates the list, the media index and the
 * stored favourite and recent rows to match. Only a file that exists and is removed counts as a
 * success. UI steps move to the main thread, while file and database work stays on the caller's
 * dispatcher. Exceptions are printed and end in an error toast.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import androidx.room.Room
import android.media.MediaScannerConnection
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun xlsDeleteFileAction(
    fragment : XlsFilesFragment,
    item : DocumentFileModel,
    position : Int
) {
    try {
        // If no file path can be found for the URI, the call returns here without any success,
        // failure or error feedback.
        val filePath =
            DocumentUtils.getDataPath(fragment.requireActivity(), item.fileUri)
                ?.toString() ?: return
        val file = File(filePath)
        // Because of the exists() check, a missing file and a delete that returns false both go to
        // the failure step.
        if (file.exists() && file.delete()) {
            MediaScannerConnection.scanFile(
                fragment.requireActivity(),
                arrayOf(filePath),
                null,
                null
            )
            // The selection and row removal happen before the database clean-up, so the list
            // changes even if a later step throws.
            withContext(Dispatchers.Main) {
                fragment.adapter?.selected?.remove(item)
                XlsDeleteSuccess(fragment, position, null).invokeSuspend(Unit)
            }
            val activity = fragment.requireActivity()
            // Shared database instance, created once under the lock
            val db = MainDb.INSTANCE ?: synchronized(MainDb.LOCK) {
                MainDb.INSTANCE
                    ?: Room.databaseBuilder(activity, MainDb::class.java, "DocumentReader.db").build()
                        .also { MainDb.INSTANCE = it }
            }
            val dao = db.docsDao()
            // Both lookups use the title rather than the path, and needsRefresh is set only for a
            // table that held a row.
            val isFav = dao.isFavourteDataExist(item.title)
            val isRec = dao.isRecentDataExist(item.title)
            if (isFav) {
                AppState.needsRefresh = true
                dao.deleteTitleFromFavourite(item.title)
            }
            if (isRec) {
                AppState.needsRefresh = true
                dao.deleteTitleFromRecent(item.title)
            }
            FileUtils.scanMedia(fragment.requireActivity(), filePath)
        } else {
            withContext(Dispatchers.Main) {
                XlsDeleteFailed(fragment, null).invokeSuspend(Unit)
            }
        }
    } catch (e : Exception) {
        // Exceptions raised after the success step are also caught here and still produce the
        // error toast.
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            XlsErrorToast(fragment, e, null).invokeSuspend(Unit)
        }
    }
}
