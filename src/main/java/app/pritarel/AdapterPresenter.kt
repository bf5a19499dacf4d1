/*
 * onItemClick forwards to onFileSelected by default, and onFileSelected does nothing by default,
 * so an implementer overrides whichever of the two it listens to.
 */
package app.pritarel

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel

/**
 * Row-click callback of the PDF lists. The rows call onItemClick; the lock and sign screens take it
 * there, the split and unlock screens take it as onFileSelected.
 */
interface AdapterPresenter {
    fun onItemClick(position: Int, model: DocumentFileModel) {
        onFileSelected(position, model)
    }

    fun onFileSelected(index: Int?, item: DocumentFileModel) {}
}
