package app.favourites.tasks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class LifecycleStartCoroutine(private val fragment: DocFilesFragment) {

    suspend fun start() {
        // Collection starts at each STARTED and is cancelled at STOP. The call returns only when
        // the lifecycle is destroyed.
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The list is refiltered whenever either the files or the filter emits. The casts
            // throw if the view model's value is not a FileListState.
            combine(
                (fragment.listViewModel.value as FileListState).files,
                (fragment.listViewModel.value as FileListState).filter
            ) { files, predicate ->
                files.filter(predicate)
            }
                .distinctUntilChanged()
                .collectLatest {
                    // collectLatest drops an unfinished update when a newer list arrives.
                    // distinctUntilChanged skips equal lists.
                    fragment.adapter?.replaceItems(it)
                    // Shown only while the list is empty
                    fragment.binding.rootLayout.visibility =
                        if (it.isEmpty()) View.VISIBLE else View.GONE
                }
        }
    }
}
