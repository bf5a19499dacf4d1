package app.favourites.tasks

import android.media.MediaScannerConnection
import app.database.db
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.files.DocumentFileHelper
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AllFilesFragment.AllFilesDeleteCoroutine(item: DocumentFileModel, position: Int) {

    try {

        // A path that cannot be resolved returns without calling AllDeleteFailed or showing a
        // toast.
        val deletePath = DocumentUtils.getDataPath(requireActivity(), item.fileUri)?.toString() ?: return

        val file = File(deletePath)

        // File.delete() returning false is treated the same as a missing file.
        if (file.exists() && file.delete()) {

            MediaScannerConnection.scanFile(
                requireActivity(),
                arrayOf(deletePath),
                null,
                null
            )

            // The success callback runs on the main thread before the database work.
            withContext(Dispatchers.Main) {

                AllDeleteSuccess(position)

            }

            val db = requireActivity().db
            val dao = db.fileDao()

            val inFavourite = dao.isInFavourites(item.title)

            val inRecent = dao.isInRecents(item.title)

            // Favourites and recents rows are matched by title alone, and each change flag is
            // raised only when its row existed.
            if (inFavourite) {
                AppState.isFavouriteChanged = true
                dao.removeFromFavourites(item.title)
            }
            if (inRecent) {
                AppState.isRecentChanged = true
                dao.removeFromRecents(item.title)
            }

            DocumentFileHelper.onFileDeleted(requireActivity(), deletePath)



        } else {

            withContext(Dispatchers.Main) {

                AllDeleteFailed()

            }

        }

    } catch (e: Exception) {

        e.printStackTrace()

        withContext(Dispatchers.Main) {

            AllErrorToast(e)

        }

    }

}
