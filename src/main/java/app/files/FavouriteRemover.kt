/*
 * Deletes a favourite in the database on the caller's background thread, then moves to the main
 * thread to remove its row through RemoveFavouriteCoroutine. RemoveItemClickListener starts it on
 * an IO coroutine.
 */
package app.files

import androidx.room.Room
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteRemover(
    private val adapter: FileListAdapter,
    private val item: AttachmentItem,
    private val position: Int
) {
    suspend fun remove() {
        val context = adapter.context
        // Shared database instance, created once under the lock
        val db = MainDb.INSTANCE ?: synchronized(MainDb.LOCK) {
            MainDb.INSTANCE ?: Room.databaseBuilder(context, MainDb::class.java, "DocumentReader.db").build().also {
                MainDb.INSTANCE = it
            }
        }
        val database = db.docsDao()
        // The delete is keyed by favTitle. The !! throws on a null title before the list or UI is
        // touched.
        database.deleteTitleFromFavourite(item.favTitle!!)
        // The list and the toast must be changed on the main thread, hence the switch after the
        // IO-side delete.
        withContext(Dispatchers.Main) {
            RemoveFavouriteCoroutine(
                adapter,
                position
            ).execute()
        }
    }
}
