/*
 * Image to PDF: a picker in shared storage lists only pictures, and two chosen pictures become a
 * two-page PDF that shows in the PDF tab. A name made of spaces writes nothing and keeps the
 * dialog open. ToolsScreen supplies mainScreen, tool and started.
 */
package pdftools

import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.google.android.ads.nativetemplates.TemplateView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfToolsImageToPdfTest : ToolsScreen() {

    private fun nameDialog(): android.app.Dialog {
        val dir = PdfToolsFixtures.dir()
        // The converter is fed through AppState; the linked set keeps the order a, b, c.
        AppState.imagesPath = linkedSetOf("a", "b", "c").mapTo(LinkedHashSet()) {
            PdfToolsFixtures.png(File(dir, "$it.png")).path
        }
        val activity = Robolectric.buildActivity(ConvertImage2PdfActivity::class.java).setup().get()
        // The converter loads the paths in the background, so the count is awaited before asking
        // for a name.
        PdfToolsFixtures.waitUntil { activity.imagePaths.size == 3 }
        // The left button opens the name dialog, which becomes the latest dialog.
        activity.binding.leftButton.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun twoPicturesInSharedStorageBecomeATwoPagePdfInThePdfTab() {
        val shared = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        listOf("a", "b").forEach { PdfToolsFixtures.png(File(shared, "$it.png")) }
        // A PDF among the pictures checks that the picker lists images only.
        PdfToolsFixtures.pdf(File(shared, "not-a-picture.pdf"), 100f)
        val picker = tool("Image to PDF", 1) as Image2PdfActivity
        // the tab shows its native ad
        val slot = mainScreen.supportFragmentManager.findFragmentByTag("4")!!.requireView().findViewById<ViewGroup>(R.id.adFrameNative)
        // The slot must be shown and hold a native template as its first child.
        assertTrue(slot.isShown && slot.getChildAt(0) is TemplateView)
        // the picker lists the pictures only
        PdfToolsFixtures.waitUntil { picker.adapter?.itemCount == 2 }
        val grid = picker.binding.primaryList
        for (cell in 0..1) {
            // The grid is measured and laid out before each click so a holder exists at that
            // position.
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
        }
        // The action button starts the converter with the chosen pictures.
        picker.binding.actionButton.performClick()
        val converter = started(picker) as ConvertImage2PdfActivity
        PdfToolsFixtures.waitUntil { converter.imagePaths.size == 2 }
        converter.binding.leftButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("album")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        val out = File(PdfToolsFixtures.docsReader(), "album.pdf")
        // Waits until the file parses, not just until it exists, since a partly written file fails
        // to load.
        PdfToolsFixtures.waitUntil { out.exists() && runCatching { PDDocument.load(out).close() }.isSuccess }
        PDDocument.load(out).use { assertEquals(2, it.numberOfPages) }
        // Done on the result panel: the output shows in the Pdf tab
        converter.binding.actionButton.performClick()
        val pdfTab = mainScreen.tab<PdfFilesFragment>()
        // The PDF tab refreshes asynchronously, so its adapter is polled for the new path.
        PdfToolsFixtures.waitUntil { pdfTab.adapter!!.selected.any { (it as DocumentFilesModel).getAbsPath == out.path } }
    }

    @Test
    fun emptyNameIsRefused() {
        val dialog = nameDialog()
        // A name of only a space counts as empty.
        dialog.findViewById<EditText>(R.id.etName).setText(" ")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        // Idles 200 ms of real time so a wrongly accepted name would have had time to write a
        // file.
        PdfToolsFixtures.idleFor(200)
        assertTrue(dialog.isShowing)
        // isNullOrEmpty also covers a folder that was never created, when listFiles returns null.
        assertTrue(PdfToolsFixtures.docsReader().listFiles().isNullOrEmpty())
    }
}
