/*
 * Deletes a text document's file from storage, then updates the owning fragment and removes the
 * document's title from the favourite and recent tables. The path comes from the file's URI, and
 * nothing is changed if it cannot be resolved. Toasts and list updates run on the main thread,
 * while the file and database work stays on the caller's dispatcher. Any exception is printed and
 * reported through TxtErrorToast.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import android.media.MediaScannerConnection
import androidx.room.Room
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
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
            // A null path ends the run with no message and nothing changed.
            val filePath = DocumentUtils.getDataPath(fragment.requireActivity(), file.fileUri)
                ?: return

            File(filePath).run {
                // delete() is only tried when the file exists. A missing file and a failed delete
                // both show the failure toast and return before the list or database changes.
                if (!exists() || !delete()) {
                    withContext(Dispatchers.Main) { TxtDeleteFailedToast(fragment, null).invokeSuspend(Unit) }
                    return
                }

                MediaScannerConnection.scanFile(
                    fragment.requireActivity(),
                    arrayOf(filePath),
                    null,
                    null
                )
            }

            withContext(Dispatchers.Main) {
                fragment.adapter?.selected?.remove(file)
                TxtDeletedNotifier(fragment, position, null).invokeSuspend(Unit)
            }

            val activity = fragment.requireActivity()
            // Create the shared database instance on first use
            val database = MainDb.INSTANCE ?: synchronized(MainDb.LOCK) {
                MainDb.INSTANCE
                    ?: Room.databaseBuilder(activity, MainDb::class.java, "DocumentReader.db").build()
                        .also { MainDb.INSTANCE = it }
            }
            val maindb = database.docsDao()
            // Both lookups match on the title, not the URI. The refresh flag is set only when at
            // least one table held that title.
            val isfavinrecent = maindb.isFavourteDataExist(file.title)
            val isrecentinfav = maindb.isRecentDataExist(file.title)
            if (isfavinrecent) {
                AppState.needsRefresh = true
                maindb.deleteTitleFromFavourite(file.title)
            }
            if (isrecentinfav) {
                AppState.needsRefresh = true
                maindb.deleteTitleFromRecent(file.title)
            }

            FileUtils.scanMedia(fragment.requireActivity(), filePath)
        } catch (ex: Exception) {
            ex.printStackTrace()
            // This also catches the IllegalStateException that requireActivity throws once the
            // fragment is detached.
            withContext(Dispatchers.Main) { TxtErrorToast(fragment, ex, null).invokeSuspend(Unit) }
        }
    }
}
