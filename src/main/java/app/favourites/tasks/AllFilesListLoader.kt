/*
 * Merges the view model's all-files flow with its result flow through PickNonEmptyList and feeds
 * each new list to FileListUpdater.
 */
package app.favourites.tasks

import kotlinx.coroutines.flow.distinctUntilChanged
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Build and start the AllFiles flow collection for list updates. */
class AllFilesListLoader(
    private val fragment: AllFilesFragment,
) {
    suspend operator fun invoke() {
        val allFilesStateFlow = fragment.listViewModel.allFiles
        val filterFlow = fragment.listViewModel.resultFlow

        // Nothing is emitted until both flows have produced a value, and a list equal to the
        // previous one is dropped.
        val combinedFlow = (
            combine(
                allFilesStateFlow, filterFlow, PickNonEmptyList(3, null, 0) as suspend (List<DocumentFileModel>, List<DocumentFileModel>) -> List<DocumentFileModel>
            )
        ).distinctUntilChanged()

        // A newer list cancels an unfinished update.
        combinedFlow.collectLatest { FileListUpdater(fragment)(it) }
    }
}
