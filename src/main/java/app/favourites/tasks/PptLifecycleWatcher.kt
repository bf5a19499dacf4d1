package app.favourites.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment

/** Start collecting only while the fragment is at least started. */
class PptLifecycleWatcher(
    private val fragment: PptFilesFragment,
) {
    suspend operator fun invoke() {
        // Collection is cancelled below STARTED and restarted on each start, so stopped fragments
        // get no updates.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            PptStateCollector(fragment)()
        }
    }
}
