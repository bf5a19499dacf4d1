/*
 * Renders the first split result's first stored page, one-based so 3 opens index 2, into a
 * page-sized bitmap with Android's PdfRenderer, closing the page, renderer and descriptor before
 * returning it.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.core.graphics.createBitmap
import app.pritarel.SplitData
import java.io.File

internal suspend fun renderFirstPage(list: ArrayList<SplitData>): Bitmap {
    val pfd = ParcelFileDescriptor.open(File(list[0].path), ParcelFileDescriptor.MODE_READ_ONLY)
    val renderer = PdfRenderer(pfd)

    val page = renderer.openPage(list[0].pages[0].toInt() - 1)

    val bmp = createBitmap(page.width, page.height)

    page.render(bmp, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)

    page.close()
    renderer.close()
    pfd.close()

    return bmp
}
