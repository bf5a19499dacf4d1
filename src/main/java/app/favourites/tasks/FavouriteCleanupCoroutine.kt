/*
 * Removes a favourite by deleting its title from the favourites table, then drops the row from the
 * adapter on the main thread and refreshes the empty state.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteCleanupCoroutine(
    private val fragment: FavouriteFragment,
    private val fav: AttachmentItem,
    private val position: Int
) {

    suspend fun run() {
        val dao = MainDb.getDatabase(fragment.requireActivity()).docsDao()
        // A null favTitle throws here, before the database or the list is touched.
        if (dao.isFavourteDataExist(fav.favTitle!!)) {
            MainDb.getDatabase(fragment.requireActivity()).docsDao().deleteTitleFromFavourite(fav.favTitle!!)
        }
        withContext(Dispatchers.Main) {
            val adapter = fragment.adapter
            val items = adapter.favouriteItems
            // When favouriteItems is null, the database row is already gone but the list, the
            // refresh flag and the empty state stay as they were.
            items?.let {
                it.removeAt(position)
                adapter.notifyDataSetChanged()
                AppState.needsRefresh = true
                fragment.updateEmptyState()
            }
        }
    }
}
