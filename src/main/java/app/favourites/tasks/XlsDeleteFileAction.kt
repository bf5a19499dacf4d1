package app.favourites.tasks

import android.media.MediaScannerConnection
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.ui.DocumentFileHelper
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
        // An unresolvable URI ends the call silently, with no success, failure or error callback.
        val filePath =
            DocumentUtils.getDataPath(fragment.requireActivity(), item.fileUri)
                ?.toString() ?: return
        val file = File(filePath)
        // delete() is tried only for an existing file, and a missing file and a failed delete both
        // report failure.
        if (file.exists() && file.delete()) {
            MediaScannerConnection.scanFile(
                fragment.requireActivity(),
                arrayOf(filePath),
                null,
                null
            )
            // The list updates before the database cleanup, so if a later step throws, the row is
            // already gone and the error toast still shows.
            withContext(Dispatchers.Main) {
                xlsDeleteSuccess(fragment, position)
            }
            val activity = fragment.requireActivity()
            // Shared database instance, created once under the lock
            val db = MainDb.instance ?: synchronized(MainDb.lock) {
                MainDb.instance
                    ?: (a.a_2.j(activity, MainDb::class.java, "DocumentReader.db").b() as MainDb)
                        .also { MainDb.instance = it }
            }
            val dao = db.fileDao()
            val isFav = dao.isFavourite(item.title)
            val isRec = dao.isRecent(item.title)
            // Rows are matched by title, not path, and each dirty flag is set only when its row
            // existed.
            if (isFav) {
                AppState.favouritesDirty = true
                dao.removeFavourite(item.title)
            }
            if (isRec) {
                AppState.recentsDirty = true
                dao.removeRecent(item.title)
            }
            DocumentFileHelper.notifyDeleted(fragment.requireActivity(), filePath)
        } else {
            withContext(Dispatchers.Main) {
                xlsDeleteFailed(fragment)
            }
        }
    } catch (e : Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            xlsErrorToast(fragment, e)
        }
    }
}
