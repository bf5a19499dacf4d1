package app.favourites.tasks

import app.ads.DispatchLambda
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/** Build and start the AllFiles flow collection for list updates. */
class AllFilesListLoader(
    private val fragment: AllFilesFragment,
) {
    suspend operator fun invoke() {
        val allFilesStateFlow = fragment.listViewModel.value.allFiles
        val filterFlow = fragment.listViewModel.value.filter

        // combine emits only after both the files flow and the filter flow have produced a value.
        val combinedFlow = eb.f_2(
            combine(
                allFilesStateFlow, filterFlow, PickNonEmptyList(0)
            ),
            DispatchLambda(8)
        )

        // collectLatest drops an unfinished update when newer files or filter values arrive.
        combinedFlow.collectLatest { FileListUpdater(fragment)(it) }
    }
}
