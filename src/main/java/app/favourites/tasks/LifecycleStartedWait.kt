package app.favourites.tasks

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import app.flow.l
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal suspend fun LifecycleStartedWait(
    fragment: TxtFilesFragment
): Unit {
    // The block is cancelled on STOP and restarted on START, so the list is only collected while
    // the fragment is visible.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {

        val files =
            fragment.filesViewModel.value.files
        val sortMode =
            fragment.filesViewModel.value.sort
        val transform =
            pickNonEmptyList()

        val fileList =
            l(combine(
                files,
                sortMode,
                transform
            ))

        // collectLatest drops a pending update when a newer combined list arrives.
        fileList
            .collectLatest { files ->
                fragment.adapter?.replaceItems(files)
                // rootLayout shows only while the list is empty.
                fragment.binding
                    .rootLayout
                    .visibility = if (
                        files.isEmpty())
                    View.VISIBLE
                else View.GONE
            }
    }
}
