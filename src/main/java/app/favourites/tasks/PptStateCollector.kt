package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** For each combined state, update the active list. */
class PptStateCollector(
    private val fragment: PptFilesFragment,
) {
    suspend operator fun invoke() {
        val pptFilesStateFlow = fragment.filesViewModel.value.pptFiles
        val filterFlow = fragment.filesViewModel.value.filter

        // combine emits only after both the files flow and the filter flow have produced a value.
        val combinedFlow = eb.g0_2.l(
            combine(
                pptFilesStateFlow, filterFlow, PickNonEmptyList(3)
            )
        )

        // collectLatest cancels an unfinished list update when a newer combined value arrives, so
        // only the latest state is applied.
        combinedFlow.collectLatest { PptListUpdateCoroutine(fragment)(it) }
    }
}
