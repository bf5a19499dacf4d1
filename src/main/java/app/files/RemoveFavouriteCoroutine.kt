/*
 * Runs on the main thread after a favourite is deleted from the database. It drops the row from
 * the adapter's list, animates the removal, shows a toast and refreshes the fragment's empty
 * state.
 */
package app.files

import android.widget.Toast

class RemoveFavouriteCoroutine(
    private val adapter: FileListAdapter,
    private val position: Int
) {
    fun execute() {
        val items = adapter.favouriteItems
        items?.removeAt(position)

        adapter.notifyItemRemoved(position)
        Toast.makeText(adapter.context, "Successfully removed from favourite!", Toast.LENGTH_SHORT).show()
        val fragment = adapter.favouriteFragment
        // The !! throws if no favourites fragment is attached.
        fragment!!.updateEmptyState()
    }
}
