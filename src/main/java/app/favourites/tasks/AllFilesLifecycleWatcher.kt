package app.favourites.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment

/** While the fragment is started, start the list loading pipeline. */
class AllFilesLifecycleWatcher(
    private val fragment: AllFilesFragment,
) {
    suspend operator fun invoke() {
        // Loading is cancelled below STARTED and restarted on each start, so stopped fragments get
        // no updates.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AllFilesListLoader(fragment)()
        }
    }
}
