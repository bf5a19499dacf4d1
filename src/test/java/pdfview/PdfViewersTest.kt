/*
 * Drives the PDF viewers with native graphics so that pages really render. openViewer goes through
 * DocumentUtils.openViewer on a plain host and builds ViewerPdfDocs from the intent it started.
 * Tests then wait on the page count, the recent-documents record in MainDb, or the drawn pixels
 * checked by pageDrawn. Other cases flip orientation mid-scroll, unlock a protected file, share
 * through FileProvider and open a file directly in ConvertedPDFViewActivity. Tests that change
 * AppState.isHorizontal or AppState.password set them back at the end.
 */
package pdfview

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pdfview.PdfViewFixtures.pdf
import pdfview.PdfViewFixtures.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PdfViewersTest {

    /** The viewers record documents through the MainDb singleton; the next test's app needs its own. */
    @After
    fun forgetDatabase() {
        MainDb.INSTANCE = null
    }

    /** Opens the file the way a list tap does: DocumentUtils.openViewer, then the intent it starts. */
    private fun openViewer(file: File): ViewerPdfDocs {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DocumentUtils.openViewer(host, Uri.fromFile(file).toString(), file.name, "application/pdf",
            "15/12/2026", "2 KB", file.path)
        val intent = shadowOf(host).nextStartedActivity
        // Fails early if a PDF is routed to any activity other than ViewerPdfDocs.
        assertEquals(ViewerPdfDocs::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ViewerPdfDocs::class.java, intent).setup().get()
    }

    @Test
    fun twoPagePdfShowsItsPagesRendersAndIsRecorded() {
        val viewer = openViewer(pdf("two.pdf"))
        waitFor("the page count") { viewer.binding.tvTotalPages.text.toString() == "2" }
        assertEquals(2, viewer.binding.iframePdfViewer.pageCount)
        val dao = MainDb.getDatabase(viewer).docsDao()
        waitFor("the first render, which records the document") {
            // Each poll runs the DAO query on Dispatchers.IO inside runBlocking, off the main
            // thread.
            runBlocking(Dispatchers.IO) { dao.isRecentDataExist("two.pdf") }
        }
        waitFor("the page's text on white paper") { pageDrawn(viewer) }
    }

    /** The page area is mostly white paper and holds the page's dark text. */
    private fun pageDrawn(viewer: ViewerPdfDocs): Boolean {
        val view = viewer.binding.iframePdfViewer
        // Draws the view into an ARGB bitmap of its laid-out size, then reads every pixel back.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Only pixels with alpha above 200 count, so transparent margins do not weaken the paper
        // check.
        val opaque = pixels.filter { Color.alpha(it) > 200 }
        // For example, of 1000 opaque pixels, more than 500 must have red and blue above 240
        // (paper), and at least one must have red below 80 (text).
        return opaque.count { Color.red(it) > 240 && Color.blue(it) > 240 } > opaque.size / 2 &&
            opaque.any { Color.red(it) < 80 }
    }

    @Test
    fun flippingTheViewRightAfterASwipeKeepsTheViewerWorking() {
        val viewer = openViewer(pdf("flip.pdf"))
        val view = viewer.binding.iframePdfViewer
        waitFor("the first page") { pageDrawn(viewer) }
        // Each round scrolls by half the view height, reloads pages and taps linDetails straight
        // away, before the movement settles.
        repeat(3) {
            waitFor("the loaded document") { view.pageCount == 2 }
            view.moveRelativeTo(0f, -view.height / 2f)
            view.loadPages()
            viewer.binding.linDetails.performClick()
        }
        // The view's swipe direction must agree with AppState.isHorizontal, vertical exactly when
        // not horizontal, and the page must still draw.
        waitFor("the flipped view's page") { view.isSwipeVertical != AppState.isHorizontal && pageDrawn(viewer) }
        // Reset so that later tests start with vertical swiping.
        AppState.isHorizontal = false
    }

    @Test
    fun lockedPdfAsksForThePasswordRefusesAWrongOneAndOpensWithTheRightOne() {
        val viewer = openViewer(pdf("locked.pdf", password = "secret"))
        waitFor("the password dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        // The field and the OK button are looked up by numeric id.
        val field = dialog.findViewById<TextInputEditText>(2131362759)
        val ok = dialog.findViewById<Button>(2131361975)

        field.setText("wrong")
        ok.performClick()
        // A wrong password shows a toast and leaves the dialog open for another try.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "Incorrect Password" }
        assertTrue(dialog.isShowing)

        field.setText("secret")
        ok.performClick()
        waitFor("the unlocked document") { viewer.binding.tvTotalPages.text.toString() == "2" }
        assertFalse(dialog.isShowing)
        // The accepted password is left in AppState.password for later screens. The test clears it
        // afterwards.
        assertEquals("secret", AppState.password)
        AppState.password = ""
    }

    @Test
    fun shareSendsTheDocumentThroughTheFileProvider() {
        val viewer = openViewer(pdf("shared.pdf"))
        viewer.binding.linShare.performClick()
        // Share starts a chooser. The send intent is its EXTRA_INTENT, and that intent's
        // EXTRA_STREAM list must hold exactly one URI.
        val send = shadowOf(viewer).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val uri = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("com.elvibex.office.viewer.filesreader.provider", uri.authority)
    }

    @Test
    fun convertedViewerOpensTheFileItIsHanded() {
        val file = pdf("converted.pdf")
        val intent = Intent(RuntimeEnvironment.getApplication(), ConvertedPDFViewActivity::class.java)
            .putExtra("Converted_File", file.path)
        val activity = Robolectric.buildActivity(ConvertedPDFViewActivity::class.java, intent).setup().get()
        waitFor("the converted file") { activity.binding.pdfView.pageCount == 2 }
        // filePath and fileName come from the Converted_File extra: the full path and its last
        // segment.
        assertEquals(file.path, activity.filePath)
        assertEquals("converted.pdf", activity.fileName)
    }
}
