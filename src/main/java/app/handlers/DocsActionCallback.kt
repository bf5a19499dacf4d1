/*
 * Acts once the PDF view finishes loading, using the viewer screen and dialog given at
 * construction.
 */
package app.handlers

import androidx.appcompat.app.AlertDialog
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/**
 * Load listener of ViewerPdfDocs after a password was typed (kind 14): the document opened, so the
 * password dialog closes and the page count is shown.
 */
class DocsActionCallback(private val kind: Int, private val viewer: ViewerPdfDocs, private val dialog: AlertDialog) :
    OnLoadCompleteListener {

    /**
     * nbPages is the loaded document's page count, written as plain text, so 12 pages shows "12".
     */
    override fun loadComplete(nbPages: Int) {
        dialog.dismiss()
        viewer.binding.tvTotalPages.text = nbPages.toString()
    }
}
