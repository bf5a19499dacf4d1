package app.favourites.tasks

import android.media.MediaScannerConnection
import androidx.room.Room
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.helpers.DocumentFileHelper
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteTxtFileCoroutine(
    private val fragment: TxtFilesFragment,
    private val file: DocumentFileModel,
    private val position: Int
) {

    suspend fun run() {
        try {
            // An unresolvable URI ends quietly, with no toast and no database change.
            val filePath = DocumentUtils.getDataPath(fragment.requireActivity(), file.fileUri)
                ?: return

            File(filePath).run {
                // A missing file and a failed delete share one toast, and nothing after it runs.
                if (!exists() || !delete()) {
                    withContext(Dispatchers.Main) { TxtDeleteFailedToast(fragment).run() }
                    return
                }

                // Rescan the path so the media store drops the deleted file.
                MediaScannerConnection.scanFile(
                    fragment.requireActivity(),
                    arrayOf(filePath),
                    null,
                    null
                )
            }

            withContext(Dispatchers.Main) {
                TxtDeletedNotifier(fragment, position).run()
            }

            val activity = fragment.requireActivity()
            // Create the shared database instance on first use
            val database = MainDb.instance ?: synchronized(MainDb.lock) {
                MainDb.instance
                    ?: Room.databaseBuilder(activity, MainDb::class.java, "DocumentReader.db").build()
                        .also { MainDb.instance = it }
            }
            val maindb = database.documentDao()
            // Both lookups run before either delete, so the flags reflect the state before
            // removal.
            val isfavinrecent = maindb.isFavourite(file.title)
            val isrecentinfav = maindb.isRecent(file.title)
            if (isfavinrecent) {
                AppState.favouritesUpdated = true
                maindb.deleteFavourite(file.title)
            }
            if (isrecentinfav) {
                AppState.recentsUpdated = true
                maindb.deleteRecent(file.title)
            }

            DocumentFileHelper.onFileDeleted(fragment.requireActivity(), filePath)
        } catch (ex: Exception) {
            ex.printStackTrace()
            withContext(Dispatchers.Main) { TxtErrorToast(fragment, ex).run() }
        }
    }
}
