/*
 * Renders the first listed page of a split's PDF into a full-size bitmap and hands it to the list
 * adapter on the main thread. The descriptor, renderer and page are closed in reverse order of
 * opening, before the handoff.
 */
package app.pritarel

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import app.imagepdf.DocumentListAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class ThumbnailRenderLambda(private val splitData:  SplitData, private val adapter:  DocumentListAdapter, private val holder: PageViewHolder2
) {  suspend fun render() {
    // Render the first page of the split as a full-size thumbnail
    val pdfFile = File(splitData.path)
    val parcelFileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
    val pdfRenderer = PdfRenderer(parcelFileDescriptor)

    // Pages are 1-based, so page 3 opens index 2; an empty pages list throws here.
    val firstPage = pdfRenderer.openPage(splitData.pages[0] - 1)
    val thumbnail = Bitmap.createBitmap(firstPage.width, firstPage.height, Bitmap.Config.ARGB_8888)

    firstPage.render(thumbnail, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

    firstPage.close()
    pdfRenderer.close()
    parcelFileDescriptor.close()

    // Only this handoff switches to Main; the file and render work runs in the caller's context.
    withContext(Dispatchers.Main) { adapter.showThumbnail(holder, thumbnail)
    }
}
}
