/*
 * Reads every favourite on the IO dispatcher and replaces favDocsList with them on the caller's
 * dispatcher. It then refreshes the whole adapter and shows the layout view only when the list is
 * empty.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import android.view.View
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavouriteReloader(
    fragment: FavouriteFragment
): Unit {
    val favourites =
        withContext(Dispatchers.IO) {
            // The !! throws if the DAO returns null.
            MainDb.getDatabase(fragment
                .requireActivity()).docsDao().getAllFavouriteDocs()!!
        }
    fragment.favDocsList.clear()
    fragment.favDocsList.addAll(
        favourites
    )
    fragment.adapter.notifyDataSetChanged()
    if (fragment.favDocsList.isEmpty())
        fragment.binding.layout.visibility =
            View.VISIBLE
    else {
        fragment.binding.layout.visibility =
            View.GONE
    }
}
