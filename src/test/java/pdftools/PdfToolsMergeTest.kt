/*
 * Covers the Merge PDF tool. Two shared PDFs are picked in the reverse of how they are named,
 * merged under a typed name, and the merged file's page widths must follow the pick order. Two
 * guard cases build MergePDFActivity directly with AppState seeded. A single selection gets the
 * select-two toast. Tapping an encrypted file's row through PdfItemActionHandler shows a toast and
 * adds nothing to AppState.selectedFiles.
 */
package pdftools

import android.widget.Button
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import app.binding.ItemCheckableBaseBinding
import app.docs.AppState
import app.pdf.PdfItemActionHandler
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfToolsMergeTest : ToolsScreen() {

    @Test
    fun mergesTheSelectionInItsOrder() {
        shared("one.pdf", 100f)
        shared("two.pdf", 200f, 300f)
        // Cleared before the tool opens, so the size waits below count only this test's taps.
        AppState.selectedFiles = ArrayList()
        val merge = tool("Merge PDF", 2) as MergePDFActivity
        // Waits for the list to fill. Either file may come first, which is why rows are tapped by
        // title rather than by position.
        PdfToolsFixtures.waitUntil { rowTitles(merge).firstOrNull() in setOf("one", "two") }
        // Tapping two and waiting for the size to reach 1 before tapping one fixes the selection
        // order as two, then one.
        tapRow(merge, "two")
        PdfToolsFixtures.waitUntil { AppState.selectedFiles.size == 1 }
        tapRow(merge, "one")
        PdfToolsFixtures.waitUntil { AppState.selectedFiles.size == 2 }
        merge.binding.actionButton.performClick()
        // The action button starts ConvertPdfMergePdfActivity. Its rows must list the selection in
        // pick order, not in listing order.
        val activity = started(merge) as ConvertPdfMergePdfActivity
        assertEquals(listOf("two", "one"), rowTitles(activity))
        // leftButton opens the rename dialog. The name typed there plus .pdf becomes the output
        // file in docsReader().
        activity.binding.leftButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("both")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        val out = File(PdfToolsFixtures.docsReader(), "both.pdf")
        // menuLayout turning visible is taken as the sign that the merge has finished writing.
        PdfToolsFixtures.waitUntil { activity.binding.menuLayout.visibility == android.view.View.VISIBLE }
        // two.pdf's pages 200 and 300 come before one.pdf's 100, giving [200, 300, 100].
        assertEquals(listOf(200f, 300f, 100f), PdfToolsFixtures.widths(out))
    }

    @Test
    fun fewerThanTwoAreRefused() {
        val dir = PdfToolsFixtures.dir()
        // One model is both listed and selected, so the count is 1, below the two that merging
        // needs.
        AppState.pdfFileList = arrayListOf(PdfToolsFixtures.model(PdfToolsFixtures.pdf(File(dir, "one.pdf"), 100f)))
        AppState.selectedFiles = arrayListOf(AppState.pdfFileList[0])
        val activity = Robolectric.buildActivity(MergePDFActivity::class.java).setup().get()
        activity.binding.actionButton.performClick()
        // The toast is compared with the string resource itself, so the check follows the resource
        // text.
        assertEquals(activity.getString(R.string.select_two_files_to_merge), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun encryptedPdfIsRefused() {
        val file = PdfToolsFixtures.encrypted(File(PdfToolsFixtures.dir(), "locked.pdf"), "pw")
        val model = PdfToolsFixtures.model(file)
        AppState.pdfFileList = arrayListOf(model)
        AppState.selectedFiles = ArrayList()
        val activity = Robolectric.buildActivity(MergePDFActivity::class.java).setup().get()
        // A row binding inflated from pdf_merge_items lets onItemClick be called directly with
        // position 0, without laying out the list.
        val row = DataBindingUtil.inflate<ItemCheckableBaseBinding>(activity.layoutInflater, R.layout.pdf_merge_items, null, false)
        PdfItemActionHandler(activity).onItemClick(model, row, 0)
        // The toast may come only after the click returns, so the test waits for any toast before
        // comparing its text.
        PdfToolsFixtures.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Password Protected", ShadowToast.getTextOfLatestToast())
        assertTrue(AppState.selectedFiles.isEmpty())
    }
}
