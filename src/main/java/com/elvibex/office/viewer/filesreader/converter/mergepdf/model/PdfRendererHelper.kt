/*
 * Renders PDF pages to bitmaps with the platform PdfRenderer, which reads the file through a
 * read-only descriptor opened in the constructor. Both stay open for the helper's lifetime and are
 * released together by close.
 */
package com.elvibex.office.viewer.filesreader.converter.mergepdf.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File

class PdfRendererHelper(private val context: Context, pdfFile: File) {
    private val parcelFileDescriptor: ParcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
    private val pdfRenderer: PdfRenderer = PdfRenderer(parcelFileDescriptor)


    fun getPageCount(): Int {
        return try {
            pdfRenderer.pageCount
        }catch (e:Exception)
        {
            // A failing renderer reports zero pages instead of throwing.
            0
        }
    }

    fun renderPage(pageNumber: Int): Bitmap {
        // pageNumber is zero-based. Only one page may be open at a time, which is why the page is
        // closed before returning.
        val page = pdfRenderer.openPage(pageNumber)
        // The bitmap matches the page's own width and height.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()
        return bitmap
    }

    fun close() {
        pdfRenderer.close()
        parcelFileDescriptor.close()
    }
}
