package pdftools

import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileInputStream

/**
 * Stand-in for android.graphics.pdf.PdfRenderer under Robolectric, which cannot run the platform
 * renderer: opens the document with pdfbox, refuses a password-protected one with
 * SecurityException as the platform does, and tells the page count.
 */
@Implements(PdfRenderer::class)
class ShadowPdfToolsRenderer {
    private var pageCount = 0

    @Implementation
    protected fun __constructor__(input: ParcelFileDescriptor) {
        val bytes = FileInputStream(input.fileDescriptor).readBytes()
        val document = try {
            PDDocument.load(bytes)
        } catch (e: com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException) {
            throw SecurityException("password required or incorrect password")
        }
        document.use { pageCount = it.numberOfPages }
    }

    @Implementation
    protected fun getPageCount(): Int = pageCount

    @Implementation
    protected fun close() {}
}
