/*
 * Rebuilds the PDF list whenever the file flow or resultFlow emits, passing both through
 * PickNonEmptyList. distinctUntilChanged skips lists equal to the last one.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun PdfFilesFragment.PdfLoadCoroutine() {

    val filteredFlow = combine(
        filesViewModel.pdfFiles,
        filesViewModel.resultFlow
    ) { filelist, query ->

        val filtered = PickNonEmptyList(3, null, 2).invoke(filelist, query, null) as List<DocumentFileModel>

        filtered
    }.distinctUntilChanged()

    // collectLatest cancels an update that is still running when a newer list arrives.
    filteredFlow.collectLatest { result ->
        PdfListUpdateCoroutine(result)

    }

}
