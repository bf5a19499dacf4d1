/*
 * Opens ViewerOtherDocs on real documents written into the app's cache directory and checks what
 * it shows and does. The documents are a Word file and a spreadsheet built with Apache POI, plus
 * plain text files. open fills the AppState fields the viewer reads, builds the activity and waits
 * until document text appears. shownText walks the views under rootLayout and gathers their text.
 * Find and share are driven through handleMessage with message codes, delete through the viewer's
 * menu dialog, and the MainDb singleton is cleared after each test.
 */
package pdfview

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import org.apache.poi.xwpf.usermodel.XWPFDocument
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import pdfview.PdfViewFixtures.waitFor
import java.io.File

@RunWith(RobolectricTestRunner::class)
class OfficeViewerTest {

    /** The viewers record documents through the MainDb singleton; the next test's app needs its own. */
    @After
    fun forgetDatabase() {
        MainDb.INSTANCE = null
    }

    /**
     * Every fixture file is written to the Robolectric application's cache directory.
     */
    private val dir: File = RuntimeEnvironment.getApplication().cacheDir

    /** Starts the viewer the way the file lists do: the document's fields in AppState. */
    private fun open(file: File, mime: String): ViewerOtherDocs {
        // All six fields are set before buildActivity, so they are already in place when setup
        // runs.
        AppState.file = file
        AppState.title = file.name
        AppState.mimeType = mime
        AppState.uri = Uri.fromFile(file)
        AppState.date = "15/12/2026"
        // The size is the byte length as text, for example "25" for a 25-byte file.
        AppState.size = file.length().toString()
        val viewer = Robolectric.buildActivity(ViewerOtherDocs::class.java).setup().get()
        waitFor("the document text") { shownText(viewer).isNotEmpty() }
        return viewer
    }

    private fun shownText(viewer: ViewerOtherDocs): String {
        // collect joins text depth-first across child views; EditText is left out so that typed
        // input is not counted as document text.
        fun collect(v: View): String = when {
            v is ViewGroup -> (0 until v.childCount).joinToString("") { collect(v.getChildAt(it)) }
            v is TextView && v !is EditText -> v.text.toString()
            else -> ""
        }
        // An unset rootLayout gives "", which keeps the wait in open polling.
        val root = viewer.rootLayout ?: return ""
        // The viewer's own binding root is skipped, so its controls, including tvTitle, are not
        // read; only views added beside it count.
        return (0 until root.childCount).map { root.getChildAt(it) }
            .filter { it !== viewer.binding.root }.joinToString("") { collect(it) }
    }

    @Test
    fun wordDocumentShowsItsTextAndFindReportsHitsAndMisses() {
        val file = File(dir, "report.docx")
        XWPFDocument().use { doc ->
            doc.createParagraph().createRun().setText("Quarterly report for the garden club")
            file.outputStream().use { doc.write(it) }
        }
        val viewer = open(file, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        assertTrue(shownText(viewer).contains("Quarterly report for the garden club"))
        assertEquals("report.docx", viewer.binding.tvTitle.text.toString())

        // This message code takes a search term: a hit returns true and shows no toast, while a
        // miss shows "Text not found".
        assertTrue(viewer.handleMessage(788529152, "garden"))
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        viewer.handleMessage(788529152, "volcano")
        assertEquals("Text not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun spreadsheetShowsItsCells() {
        val file = File(dir, "budget.xlsx")
        XSSFWorkbook().use { book ->
            val row = book.createSheet("Budget").createRow(0)
            row.createCell(0).setCellValue("Rent")
            // The value is stored as 1250.0; the check only needs "1250" to appear in the shown
            // text.
            row.createCell(1).setCellValue(1250.0)
            file.outputStream().use { book.write(it) }
        }
        val text = shownText(open(file, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"))
        // The shown text is passed as the assertion message, so a failure prints what the viewer
        // displayed.
        assertTrue(text, text.contains("Budget") && text.contains("Rent") && text.contains("1250"))
    }

    @Test
    fun textFileOpensAndSharesThroughTheFileProvider() {
        val file = File(dir, "notes.txt").apply { writeText("shopping list: apples, bread") }
        val viewer = open(file, "text/plain")
        assertTrue(shownText(viewer).contains("shopping list: apples, bread"))
        // This message code starts a share chooser; the wrapped send intent carries a single
        // content URI whose stream reads back the file's text.
        viewer.handleMessage(536870913, "")
        val send = shadowOf(viewer).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        @Suppress("DEPRECATION") val uri = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!.single()
        assertEquals("content", uri.scheme)
        assertEquals("shopping list: apples, bread", viewer.contentResolver.openInputStream(uri)!!.reader().readText())
    }

    @Test
    fun deleteRemovesTheOpenDocumentAndClosesTheViewer() {
        val file = File(dir, "old.txt").apply { writeText("to be deleted") }
        val viewer = open(file, "text/plain")
        viewer.binding.linMore.performClick()
        // The button is found by its id in the latest dialog; after the click the file is gone and
        // the viewer is finishing.
        ShadowDialog.getLatestDialog().findViewById<Button>(2131361981).performClick()
        assertFalse(file.exists())
        assertTrue(viewer.isFinishing)
    }
}
