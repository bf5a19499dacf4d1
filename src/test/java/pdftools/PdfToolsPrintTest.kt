package pdftools

import app.docs.AppState
import com.android.printspooler.PrintSpoolerProvider
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfToolsRenderer::class, ShadowPdfToolsRenderer.ShadowPage::class])
class PdfToolsPrintTest {

    @Test
    fun printFromToolsWritesThePagesThroughTheAdapter() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "print.pdf"), 100f, 200f)
        val model = PdfToolsFixtures.model(file)
        AppState.pdfFileList = arrayListOf(model)
        AppState.lockMode = false
        PrintSpoolerProvider.lastOutput = null
        Robolectric.setupContentProvider(PrintSpoolerProvider::class.java, "com.android.printspooler.standin")
        val activity = Robolectric.buildActivity(PdfLockActivity::class.java).setup().get()
        activity.onItemClick(0, model)
        PdfToolsFixtures.waitUntil { PrintSpoolerProvider.lastOutput?.exists() == true }
        assertEquals(listOf(100f, 200f), PdfToolsFixtures.widths(PrintSpoolerProvider.lastOutput!!))
    }
}
