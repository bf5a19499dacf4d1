package app.files

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteTextSaverAlt(
    private val host: FileListAdapter,
    private val entry: AttachmentItem,
    private val input: EditText,
    private val index: Int
) {
    suspend fun save() {
        val dao = MainDb.getDatabase(host.context).docsDao()
        val path = entry.favTitle!!
        val isRecent = dao.isRecentDataExist(path)
        // The favourite row's stored title follows the rename; a recent of the same title is
        // renamed too and raises needsRefresh. RenameItemTask still runs on the main thread.
        if (isRecent) {
            AppState.needsRefresh = true
            val recentDao = MainDb.getDatabase(host.context).docsDao()
            recentDao.updateRecentTitle(path, input.text.toString())
        }
        dao.updateFavouriteTitle(path, input.text.toString())
        
        withContext(Dispatchers.Main, RenameItemTask(index, null, input, host, entry) as suspend CoroutineScope.() -> Unit)
    }
}
