package app.files

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteTextSaverAlt(
    private val host: AppHost,
    private val entry: AttachmentItem,
    private val input: EditText,
    private val index: Int
) {
    suspend fun save() {
        val dao = MainDb.getDatabase(host.context).docsDao()
        val path = entry.path
        val isRecent = dao.isRecentDataExist(path)
        // Only recent entries get their stored note rewritten and recentChanged raised;
        // NoteSaveAltCoroutine still runs on the main thread for any path.
        if (isRecent) {
            AppState.needsRefresh = true
            val recentDao = MainDb.getDatabase(host.context).docsDao()
            recentDao.updateRecentNote(input.text.toString(), path)
        }
        
        withContext(Dispatchers.Main) {
            NoteSaveAltCoroutine(index, input, host, entry).invoke()
        }
    }
}
