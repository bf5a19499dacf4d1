package app.files

import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import app.utils.CloseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteTextSaverAlt(
    private val host: AppHost,
    private val entry: AttachmentItem,
    private val input: EditText,
    private val index: Int
) {
    suspend fun save() {
        val dao = CloseUtils.getDatabase(host.context).getDao()
        val path = entry.path
        val isRecent = dao.isRecent(path)
        // Only recent entries get their stored note rewritten and recentChanged raised;
        // NoteSaveAltCoroutine still runs on the main thread for any path.
        if (isRecent) {
            AppState.recentChanged = true
            val recentDao = CloseUtils.getDatabase(host.context).getDao()
            recentDao.updateRecentNote(input.text.toString(), path)
        }
        
        withContext(Dispatchers.Main) {
            NoteSaveAltCoroutine(index, input, host, entry).invoke()
        }
    }
}
