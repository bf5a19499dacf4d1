/*
 * Renders the first page of a PDF file into a bitmap and hands it to the adapter on the main
 * thread. The file is opened read-only through PdfRenderer. A file whose page count cannot be
 * read, or that has no pages, shows no thumbnail.
 */
package app.imagepdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

internal suspend fun CoroutineScope.renderPdfThumbnail(
    file: DocumentFileModel,
    dataStore: DocumentListAdapter,
    target: DocumentViewHolder
) {
    val fD = ParcelFileDescriptor.open(File(file.getAbsPath), ParcelFileDescriptor.MODE_READ_ONLY)
    val pdfRenderer = PdfRenderer(fD)
    val pages: Int
    try {
        pages = pdfRenderer.pageCount
    } catch (ignored: Exception) {
        return
    }

    // Load first page
    if (pages > 0) {
        val page = pdfRenderer.openPage(0)
        // Create bitmap
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        // Render PDF page to bitmap
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        // PdfRenderer needs the page closed before the renderer itself is closed.
        page.close()
        pdfRenderer.close()
        fD.close()

        withContext(Dispatchers.Main) { dataStore.showThumbnail(target, bitmap) }
    }
}
