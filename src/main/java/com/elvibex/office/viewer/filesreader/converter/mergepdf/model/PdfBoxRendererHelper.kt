/*
 * Wraps a PdfBox document loaded from a file, with an optional password, to report its page count,
 * render pages to bitmaps and extract the text of one page. The constructor loads the document
 * once, and the renderer and each text stripper share it. close should therefore come last, and no
 * other method should be called after it. Page indexes differ between methods: renderPage takes a
 * zero-based index, while extractTextFromPage and splitAndSavePages take one-based numbers.
 */
package com.elvibex.office.viewer.filesreader.converter.mergepdf.model

import android.content.Context
import android.graphics.Bitmap
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import com.tom_roush.pdfbox.text.PDFTextStripper
import java.io.File

class PdfBoxRendererHelper(private val context: Context, pdfFile: File, password: String?) {
    /**
     * Loading happens at construction, so an unreadable file or a wrong password makes the
     * constructor throw and no helper is created.
     */
    private val document: PDDocument=PDDocument.load(pdfFile,password)
    private val pdfRenderer: PDFRenderer = PDFRenderer(document)
    fun getPageCount(): Int {

     return   document.numberOfPages
    }

    fun renderPage(pageNumber: Int): Bitmap {
        return pdfRenderer.renderImage(pageNumber)
    }
    /**
     * Extract text from a specified page number.
     * @param pageNumber The page number to extract text from (1-based index).
     * @return The extracted text from the specified page.
     */
    fun extractTextFromPage(pageNumber: Int): String {
        val textStripper = PDFTextStripper()
        // Start and end are both set to the same number, so the stripper reads exactly one page.
        textStripper.startPage = pageNumber
        textStripper.endPage = pageNumber
        return textStripper.getText(document)
    }

    fun close() {
        document.close()
    }

    fun splitAndSavePages(
        selectedPages: List<Int>,
        outputDirectory: String,
        outputFilename: String,
        documents: PDDocument
    ) {
        val outputDocument = PDDocument()
        try {
            for (pageNumber in selectedPages) {
                // Numbers outside 1 to the page count are skipped without error. The minus one
                // below converts to the zero-based index that getPage expects.
                if (pageNumber in 1..documents.numberOfPages) {
                    val page = documents.getPage(pageNumber - 1)
                    outputDocument.addPage(page)
                }
            }

            // The .pdf extension is added here, so outputFilename is given without it.
            val outputPath = "$outputDirectory/$outputFilename.pdf"
            outputDocument.save(outputPath)
        } finally {
            outputDocument.close()
        }
    }
}
