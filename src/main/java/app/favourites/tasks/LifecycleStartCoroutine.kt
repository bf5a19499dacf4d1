/*
 * While the fragment is at least STARTED, this merges the view model's docFiles and resultFlow
 * into one list per update. Each pair goes to PickNonEmptyList, and the result is cast to a list
 * of documents. repeatOnLifecycle cancels the collection below STARTED and restarts it on return,
 * so start suspends until the lifecycle is destroyed.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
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
        fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            combine(
                fragment.listViewModel.docFiles,
                fragment.listViewModel.resultFlow
            ) { files, results ->
                PickNonEmptyList(3, null, 1).invoke(files, results, null) as List<DocumentFileModel>
            }
                .distinctUntilChanged()
                .collectLatest {
                    // distinctUntilChanged keeps equal lists from being pushed twice.
                    // collectLatest drops an update still being handled when a newer list arrives.
                    // A null adapter skips the replace, but visibility is still set.
                    fragment.adapter?.replaceItems(it)
                    // Shown only while the list is empty
                    fragment.binding.layout.visibility =
                        if (it.isEmpty()) View.VISIBLE else View.GONE
                }
        }
    }
}
