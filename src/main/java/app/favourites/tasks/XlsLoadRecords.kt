package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

suspend fun xlsLoadRecords(fragment : XlsFilesFragment) {
    // collectLatest cancels an unfinished update when files or query emit again, so only the
    // newest list reaches the adapter.
    eb.g0_2.l(
        combine(
            (fragment.filesViewModel.value as FileListState).files,
            (fragment.filesViewModel.value as FileListState).query,
            XlsPickFiles()
        )
    ).collectLatest {
        xlsCollectFiles(it, fragment)
    }
}
