/*
 * Builds the PDFs the viewer tests open and provides a polling wait that drives the main looper.
 */
package pdfview

import android.os.Looper
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Files the viewer tests open, and a wait for the viewers' background work. */
object PdfViewFixtures {

    /** A two-page PDF ("Page 1", "Page 2"), locked with [password] when one is given. */
    fun pdf(name: String, password: String? = null): File {
        val app = RuntimeEnvironment.getApplication()
        // PDFBox's Android port must have its resources initialised with a context before it uses
        // fonts.
        PDFBoxResourceLoader.init(app)
        val file = File(app.cacheDir, name)
        PDDocument().use { doc ->
            repeat(2) { i ->
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    // Places 72-point bold text one inch in from the left and high on the page, so
                    // a rendered page shows dark text on white.
                    it.setFont(PDType1Font.HELVETICA_BOLD, 72f)
                    it.newLineAtOffset(72f, 600f)
                    it.showText("Page ${i + 1}")
                    it.endText()
                }
            }
            // The owner password is derived from the user password so the two differ. Opening the
            // file needs only the user password.
            if (password != null) doc.protect(StandardProtectionPolicy("owner-$password", password, AccessPermission()))
            doc.save(file)
        }
        return file
    }

    fun waitFor(what: String, check: () -> Boolean) {
        // Runs up to 400 rounds of idle plus a 25 ms sleep, about 10 s in all, before failing. The
        // looper is idled before each check so posted results land first.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(25)
        }
        fail("timed out waiting for $what")
    }
}
