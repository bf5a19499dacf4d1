/*
 * Writes the page count into the viewer's total-pages label once the PDF library reports loading
 * done.
 */
package pdflisteners

import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/**
 * Load listener of ViewerPdfDocs: once the document is open, the page count is shown.
 */
class PdfLoadListener(private val viewer: ViewerPdfDocs) : OnLoadCompleteListener {
    override fun loadComplete(nbPages: Int) {
        // The count is shown as plain digits: 12 pages reads "12".
        viewer.binding.tvTotalPages.text = nbPages.toString()
    }
}
