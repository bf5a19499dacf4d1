package app.favourites.tasks

import android.view.View
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecentsFragment.refreshRecentDocs() {
    // Only the query runs on IO; the list update and visibility change run on the caller's
    // context.
    val updated = withContext(Dispatchers.IO) { loadRecentDocsQuery() }

    recentDocsList.clear()
    recentDocsList.addAll(updated)
    adapter.notifyDataSetChanged()

    // The empty state (layout) is shown only when there are no recent docs.
    if (recentDocsList.isEmpty()) {
        binding.layout.visibility = View.VISIBLE
    } else {
        binding.layout.visibility = View.GONE
    }
}
