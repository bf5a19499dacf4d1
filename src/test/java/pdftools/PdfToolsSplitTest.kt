/*
 * Tests the Split PDF flow: the file list, then the page picker SelectPritaRelActivity, then
 * SplittingFinalActivity, which writes the chosen pages as a new PDF in docsReader(). pagePicker
 * opens the picker directly with the file path and the SplitTool flag. AppState.splitList carries
 * the output entry between screens, so each test clears it first. split() relies on that list
 * holding exactly one entry to name the written file. Cases cover a plain file, a protected one,
 * recreation and an empty selection.
 */
package pdftools

import android.content.Intent
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfToolsSplitTest : ToolsScreen() {

    /**
     * Returns the controller rather than the activity, so a test can recreate the picker.
     */
    private fun pagePicker(file: File) = Robolectric.buildActivity(
        SelectPritaRelActivity::class.java, Intent().putExtra("selectedPdfFile", file.path).putExtra("SplitTool", true)
    ).setup()

    /** Taps the page rows with these labels, goes on to the final screen and converts; gives the written file. */
    private fun split(picker: SelectPritaRelActivity, vararg rows: String): File {
        // Page rows are tapped by their two-digit labels, such as 01 and 03, in the order given.
        rows.forEach { tapRow(picker, it) }
        picker.binding.actionButton.performClick()
        val final = started(picker) as SplittingFinalActivity
        final.binding.btnConverted.performClick()
        // single() throws unless the flow left exactly one entry. That entry's name plus .pdf is
        // the output file.
        val out = File(PdfToolsFixtures.docsReader(), AppState.splitList.single().name + ".pdf")
        // Waits for both the success view and the file, so neither a view shown early nor a file
        // written late can pass alone.
        PdfToolsFixtures.waitUntil { final.binding.convertedSuccessfully.visibility == android.view.View.VISIBLE && out.exists() }
        return out
    }

    @Test
    fun pagesOneAndThreeBecomeATwoPagePdf() {
        shared("three.pdf", 100f, 200f, 300f)
        AppState.splitList = ArrayList()
        val list = tool("Split PDF", 1)
        tapRow(list, "three")
        // The list screen finishes once the row is tapped. Only then is the picker it started
        // read.
        PdfToolsFixtures.waitUntil { list.isFinishing }
        val picker = started(list) as SelectPritaRelActivity
        // The three page rows load in the background. An item count of 3 means they are ready to
        // tap.
        PdfToolsFixtures.waitUntil { picker.adapter!!.itemCount == 3 }
        assertEquals(listOf(100f, 300f), PdfToolsFixtures.widths(split(picker, "01", "03")))
    }

    @Test
    fun lockedFileSplitsTheChosenPages() {
        val file = File(PdfToolsFixtures.dir(), "locked.pdf")
        // The three-page plain PDF is saved again, encrypted with user password pw, as locked.pdf.
        // The source three.pdf stays unencrypted.
        PDDocument.load(PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "three.pdf"), 100f, 200f, 300f)).use {
            it.protect(StandardProtectionPolicy("owner", "pw", AccessPermission())); it.save(file)
        }
        AppState.splitList = ArrayList()
        AppState.password = "pw" // as the viewer leaves it once the file is opened with its password
        val picker = pagePicker(file).get()
        PdfToolsFixtures.waitUntil { picker.adapter!!.itemCount == 3 }
        // Pages 02 and 03 come out with widths 200 and 300, which shows the picker read the
        // protected file using AppState.password.
        assertEquals(listOf(200f, 300f), PdfToolsFixtures.widths(split(picker, "02", "03")))
        // Reset so that later tests do not inherit the password.
        AppState.password = ""
    }

    @Test
    fun pagePickerKeepsItsPagesWhenRecreated() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "three.pdf"), 100f, 200f, 300f)
        val controller = pagePicker(file)
        PdfToolsFixtures.waitUntil { controller.get().adapter!!.itemCount == 3 }
        // recreate destroys and rebuilds the activity. The rebuilt picker must again reach 3 rows.
        controller.recreate()
        PdfToolsFixtures.waitUntil { controller.get().adapter!!.itemCount == 3 }
    }

    @Test
    fun noPageIsRefused() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "three.pdf"), 100f, 200f, 300f)
        AppState.splitList = ArrayList()
        val picker = pagePicker(file).get()
        // With no page tapped, the action button must show the select-pages toast and leave
        // splitList empty.
        picker.binding.actionButton.performClick()
        assertEquals(picker.getString(R.string.select_pages_to_split), ShadowToast.getTextOfLatestToast())
        assertTrue(AppState.splitList.isEmpty())
    }
}
