package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspends until cancelled and reruns the filter whenever either the PDF list or the query emits.
 */
suspend fun PdfFilesFragment.PdfLoadCoroutine() {

    val filteredFlow = combine(
        filesViewModel.pdfFiles,
        filesViewModel.searchQuery
    ) { filelist, query ->

        val filtered = if (query.isBlank()) {
            // A blank query, including whitespace only, keeps the full list.
            filelist
        } else {

            filelist.filter {
                it.title.contains(query, ignoreCase = true)
            }
        }

        filtered
    }.distinctUntilChanged()

    // collectLatest cancels an unfinished update when a newer result arrives.
    filteredFlow.collectLatest { result ->
        PdfListUpdateCoroutine(result)

    }

}
