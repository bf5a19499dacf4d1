/*
 * Combines the view model's spreadsheet file flow with its result flow through PickNonEmptyList
 * into one list, and passes each distinct list to xlsCollectFiles.
 */
package app.favourites.tasks

import kotlinx.coroutines.flow.distinctUntilChanged
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun xlsLoadRecords(fragment : XlsFilesFragment) {
    (
        combine(
            fragment.filesViewModel.xlsFiles,
            fragment.filesViewModel.resultFlow,
            PickNonEmptyList(3, null, 4) as suspend (List<DocumentFileModel>, List<DocumentFileModel>) -> List<DocumentFileModel>
        )
    ).distinctUntilChanged().collectLatest {
        // collectLatest cancels an unfinished update when a newer list arrives, and repeated equal
        // lists are dropped before this point.
        xlsCollectFiles(it, fragment)
    }
}
