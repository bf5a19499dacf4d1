/*
 * Opens two screens straight from their own Intent, with no launcher routing, and checks what each
 * shows under Robolectric. The signing screen reads its PDF list from the process-wide AppState,
 * so that list is filled before the activity is built. The print preview is checked for its web
 * view and toolbar title. Its print button is then pressed, and the test waits for a one-page file
 * from PrintSpoolerProvider.
 */
package pdfview

import android.content.Intent
import android.net.Uri
import android.print.PrintAttributes
import android.webkit.WebView
import app.docs.AppState
import com.android.printspooler.PrintSpoolerProvider
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.SignPDFActivity
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.ixbeto.elvibex.activity.PrintPdfActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pdftools.PdfToolsFixtures
import pdfview.PdfViewFixtures.pdf
import sdk.waitUntil

@RunWith(RobolectricTestRunner::class)
class UnroutedScreensTest {

    @Test
    fun signScreenListsThePdfsInStorage() {
        val app = RuntimeEnvironment.getApplication()
        // AppState.pdfFileList is read while the activity sets up, so it must be assigned before
        // buildActivity. Each name becomes a real PDF file from the fixtures, and that file's
        // path, modification time and file Uri fill the model.
        AppState.pdfFileList = arrayListOf("a.pdf", "b.pdf").map {
            val file = pdf(it)
            DocumentFilesModel(it, "application/pdf", file.path, "1 KB", file.lastModified(), Uri.fromFile(file), 0, app)
        } as ArrayList<DocumentFilesModel>
        val activity = Robolectric.buildActivity(SignPDFActivity::class.java, Intent(app, SignPDFActivity::class.java))
            .setup().get()
        // Two files go in, so the adapter must report exactly two rows.
        assertEquals(2, activity.binding.listView.adapter!!.itemCount)
    }

    @Test
    fun printPreviewOpensWithItsWebView() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PrintPdfActivity::class.java, Intent(app, PrintPdfActivity::class.java))
            .setup().get()
        assertNotNull(activity.findViewById<WebView>(R.id.webView))
        assertEquals("Preview", activity.binding.toolbarHolder.textGradient.text.toString())
    }

    @Test
    fun printPreviewPrintsItsPageThroughTheSpooler() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PrintPdfActivity::class.java, Intent(app, PrintPdfActivity::class.java))
            .setup().get()
        // lastOutput is cleared first so that the wait below only passes on a file written by this
        // click, not on one left by an earlier test.
        PrintSpoolerProvider.lastOutput = null
        activity.binding.button.performClick()
        // Printing ends off the main thread, so the looper runs until the output exists (5 s at
        // most). ISO_A4 widthMils is 8270 thousandths of an inch, and 8270 × 72 / 1000 gives
        // 595.44 points, the one page width the assertion expects.
        waitUntil { PrintSpoolerProvider.lastOutput?.exists() == true }
        // one ISO A4 page, the paper the screen asks for
        assertEquals(listOf(PrintAttributes.MediaSize.ISO_A4.widthMils * 72f / 1000f), PdfToolsFixtures.widths(PrintSpoolerProvider.lastOutput!!))
    }
}
