package app.files

import android.widget.EditText
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.AppState
import app.utils.CloseUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class NoteTextSaver(
    private val host: AppHost,
    private val entry: FileEntry,
    private val input: EditText,
    private val index: Int
) {
    suspend fun save() {
        val dao = CloseUtils.getDatabase(host.context).getDao()
        val isFav = dao.isFavourite(entry.path)
        // Only favourites get their stored note rewritten and favouriteChanged raised;
        // NoteSaveCoroutine runs on the main thread either way.
        if (isFav) {
            AppState.favouriteChanged = true
            val favDao = CloseUtils.getDatabase(host.context).getDao()
            favDao.updateFavouriteNote(input.text.toString(), entry.path)
        }
        
        withContext(Dispatchers.Main) {
            NoteSaveCoroutine(index, input, host, entry).invoke()
        }
    }
}
