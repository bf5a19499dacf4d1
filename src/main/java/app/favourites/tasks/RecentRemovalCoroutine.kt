package app.favourites.tasks

import android.view.View.GONE
import android.view.View.VISIBLE
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment

/** Removes the entry at [pos] from the adapter and shows the empty view when no recents are left. */
class RecentRemovalCoroutine(private val fragment: RecentsFragment, private val pos: Int) {
    suspend operator fun invoke() {
            // Nothing is removed or refreshed when the adapter holds no list.
            fragment.adapter.recentItems?.let {
                // pos must be within the adapter list, or removeAt throws
                // IndexOutOfBoundsException.
                it.removeAt(pos)
                fragment.adapter.notifyDataSetChanged()
                // Emptiness is read from recentDocsList, not from the adapter list.
                if (fragment.recentDocsList.isEmpty()) {
                    fragment.binding.layout.visibility = VISIBLE
                } else {
                    fragment.binding.layout.visibility = GONE
                }
            }

    }
}
