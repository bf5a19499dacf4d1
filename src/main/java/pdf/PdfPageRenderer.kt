/*
 * Renders a span of PDF pages to bitmaps and picks the engine by AppState.password. An empty
 * password uses the platform PdfRenderer; otherwise PDFBox opens the file with that password. Both
 * paths clamp the end index to the last page and return whatever was rendered. A start past the
 * end therefore yields an empty list.
 */
package pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.docs.AppState
import java.io.File
import java.io.IOException
import com.tom_roush.pdfbox.cos.COSName
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer

class PdfPageRenderer(
    private val document: PdfPageLoader,
    private val start: Int,
    private val count: Int
) {

    fun render(): List<Bitmap> {
        val bitmaps = mutableListOf<Bitmap>()
        // Files without a password go through the platform renderer
        if (AppState.password.isEmpty()) {
            try {
                ParcelFileDescriptor.open(
                    File(document.pdfFilePath),
                    ParcelFileDescriptor.MODE_READ_ONLY
                ).use { fd ->
                    PdfRenderer(fd).use { renderer ->
                        val total = try { renderer.pageCount } catch (e: Exception) { 0 }
                        // A page count that cannot be read counts as 0. Then last is -1 and the
                        // loop below runs zero times.
                        val last = total - 1

                        // The end is clamped to the last page index. With 12 pages, start 10
                        // and count 5, pages 10..11 are rendered.
                        val e = (start + count - 1).coerceAtMost(last)

                        for (i in start..e) {
                            renderer.openPage(i).use { page ->
                                val bmp = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                                page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                bitmaps.add(bmp)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Failures here are only logged, and the pages rendered before the error are still
                // returned.
                e.printStackTrace()
            }
        } else {
            try {
                val pdfDocument = PDDocument.load(File(document.pdfFilePath), AppState.password)
                pdfDocument.isAllSecurityToBeRemoved = true
                val previewModel = PDFRenderer(pdfDocument)
                // total holds the last page index, not the count. A COUNT of 12 gives 11, and a
                // missing COUNT gives -1, so nothing is rendered.
                val total = pdfDocument.documentCatalog.pages.cosObject.getInt(COSName.COUNT, null, 0) - 1


                val e = (start + count - 1).coerceAtMost(total)



                for (i in start..e) {
                    bitmaps.add(previewModel.renderImage(i)!!)
                }
                pdfDocument.close()

            } catch(e: IOException) {
                // Only IOException is caught here. Other exceptions reach PdfPageLoader, which
                // reports them as a load error.
                e.printStackTrace()
            }


        }

        return bitmaps
    }
}
