/*
 * Merges the files view model's ppt flow with its result flow through PickNonEmptyList and hands
 * each new list to the fragment's PptListUpdateCoroutine.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** For each combined state, update the active list. */
class PptStateCollector(
    private val fragment: PptFilesFragment,
) {
    suspend operator fun invoke() {
        val pptFilesStateFlow = fragment.filesViewModel.pptFiles
        val filterFlow = fragment.filesViewModel.resultFlow

        // Emission waits until both flows have a value, and a list equal to the last one is
        // skipped.
        val combinedFlow = (
            combine(
                pptFilesStateFlow, filterFlow, PickNonEmptyList(3, null, 3) as suspend (List<DocumentFileModel>, List<DocumentFileModel>) -> List<DocumentFileModel>
            )
        ).distinctUntilChanged()

        // A newer list cancels an unfinished update.
        combinedFlow.collectLatest { fragment.PptListUpdateCoroutine(it) }
    }
}
