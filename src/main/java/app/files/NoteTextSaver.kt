package app.files

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteTextSaver(
    private val host: FileListAdapter,
    private val entry: FileEntry,
    private val input: EditText,
    private val index: Int
) {
    suspend fun save() {
        val dao = MainDb.getDatabase(host.context).docsDao()
        val isFav = dao.isFavourteDataExist(entry.docTitle!!)
        // The recent row's stored title follows the rename; a favourite of the same title is
        // renamed too and raises needsRefresh. RenameFileTask runs on the main thread either way.
        if (isFav) {
            AppState.needsRefresh = true
            val favDao = MainDb.getDatabase(host.context).docsDao()
            favDao.updateFavouriteTitle(entry.docTitle!!, input.text.toString())
        }
        dao.updateRecentTitle(entry.docTitle!!, input.text.toString())

        withContext(Dispatchers.Main, RenameFileTask(index, null, input, host, entry) as suspend CoroutineScope.() -> Unit)
    }
}
