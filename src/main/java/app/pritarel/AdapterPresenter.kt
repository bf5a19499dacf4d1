package app.pritarel

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel

/**
 * Row-click callback of the PDF lists. The lock and sign screens take onItemClick, the split and
 * unlock screens onFileSelected.
 */
interface AdapterPresenter {
    fun onItemClick(position: Int, model: DocumentFileModel) {}
    fun onFileSelected(index: Int?, item: DocumentFileModel) {}
}
