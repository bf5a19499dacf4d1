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
        // Only recent entries get their stored note rewritten and recentChanged raised;
        // RenameItemTask still runs on the main thread for any path.
        if (isRecent) {
            AppState.needsRefresh = true
            val recentDao = MainDb.getDatabase(host.context).docsDao()
            recentDao.updateRecentTitle(path, input.text.toString())
        }
        
        withContext(Dispatchers.Main, RenameItemTask(index, null, input, host, entry) as suspend CoroutineScope.() -> Unit)
    }
}
