/*
 * Checks on the calling thread whether a path is stored as a favourite, building the shared Room
 * database on first use.
 */
package app.files

import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb

class FavouriteQuery(
    private val host: MediaAdapter,
    private val path: String
) {
    fun load(): Boolean {
        val context = (host.source as FragmentActivity)
        // Shared database instance, created once under the lock
        val db = MainDb.INSTANCE ?: synchronized(MainDb.LOCK) {
            MainDb.INSTANCE ?: Room.databaseBuilder(context, MainDb::class.java, "DocumentReader.db").build().also {
                MainDb.INSTANCE = it
            }
        }
        val database = db.docsDao()
        // Room rejects main-thread queries unless they are enabled on the builder, so callers run
        // this on a background dispatcher.
        return database.isFavourteDataExist(path)
    }
}
