package pdftools

import android.content.Intent
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfToolsRenderer::class, ShadowPdfToolsRenderer.ShadowPage::class])
class PdfToolsSplitTest {

    private fun pagePicker(file: File): SelectPritaRelActivity {
        val intent = Intent().putExtra("selectedPdfFile", file.path).putExtra("SplitTool", true)
        return Robolectric.buildActivity(SelectPritaRelActivity::class.java, intent).setup().get()
    }

    @Test
    fun aTapInTheListOpensThePagePicker() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "three.pdf"), 100f, 200f, 300f)
        val model = PdfToolsFixtures.model(file)
        AppState.pdfFileList = arrayListOf(model)
        val list = Robolectric.buildActivity(PDFListForSplitActivity::class.java).setup().get()
        list.onItemClick(0, model)
        PdfToolsFixtures.waitUntil { list.isFinishing }
        val started = shadowOf(list).nextStartedActivity
        assertEquals(SelectPritaRelActivity::class.java.name, started.component!!.className)
        assertEquals(file.path, started.getStringExtra("selectedPdfFile"))
    }

    @Test
    fun pagesOneAndThreeBecomeATwoPagePdf() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "three.pdf"), 100f, 200f, 300f)
        AppState.splitList = ArrayList()
        val picker = pagePicker(file)
        picker.adapter!!.selectedPages.addAll(listOf(1, 3))
        picker.binding.actionButton.performClick()
        val request = AppState.splitList.single()
        val final = Robolectric.buildActivity(SplittingFinalActivity::class.java).setup().get()
        final.binding.btnConverted.performClick()
        val out = File(PdfToolsFixtures.docsReader(), request.name + ".pdf")
        PdfToolsFixtures.waitUntil { final.binding.convertedSuccessfully.visibility == android.view.View.VISIBLE && out.exists() }
        assertEquals(listOf(100f, 300f), PdfToolsFixtures.widths(out))
    }

    @Test
    fun noPageIsRefused() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "three.pdf"), 100f, 200f, 300f)
        AppState.splitList = ArrayList()
        val picker = pagePicker(file)
        picker.binding.actionButton.performClick()
        assertEquals(picker.getString(R.string.select_pages_to_split), ShadowToast.getTextOfLatestToast())
        assertTrue(AppState.splitList.isEmpty())
    }
}
