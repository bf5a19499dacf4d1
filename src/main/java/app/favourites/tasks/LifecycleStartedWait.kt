/*
 * While the fragment is at least STARTED, combines the text-file flow with resultFlow through
 * PickNonEmptyList. Each distinct result goes to the adapter, and rootLayout is shown only for an
 * empty list. repeatOnLifecycle cancels collection on stop and restarts it on the next start, so
 * this call suspends until the lifecycle is destroyed.
 */
package app.favourites.tasks

import kotlinx.coroutines.flow.distinctUntilChanged
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun LifecycleStartedWait(
    fragment: TxtFilesFragment
): Unit {
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

        val files =
            fragment.filesViewModel.textFiles
        val sortMode =
            fragment.filesViewModel.resultFlow
        // The cast gives PickNonEmptyList the two-list function type that combine expects.
        val transform =
            PickNonEmptyList(3, null, 5) as suspend (List<DocumentFileModel>, List<DocumentFileModel>) -> List<DocumentFileModel>

        val fileList =
            combine(
                files,
                sortMode,
                transform
            ).distinctUntilChanged()

        fileList
            .collectLatest { files ->
                fragment.adapter?.replaceItems(files)
                fragment.binding
                    .rootLayout
                    .visibility = if (
                        files.isEmpty())
                    View.VISIBLE
                else View.GONE
            }
    }
}
