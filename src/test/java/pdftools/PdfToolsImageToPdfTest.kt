package pdftools

import android.widget.Button
import android.widget.EditText
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)

class PdfToolsImageToPdfTest {

    private fun nameDialog(): android.app.Dialog {
        val dir = PdfToolsFixtures.dir()
        AppState.imagesPath = linkedSetOf("a", "b", "c").mapTo(LinkedHashSet()) {
            PdfToolsFixtures.png(File(dir, "$it.png")).path
        }
        val activity = Robolectric.buildActivity(ConvertImage2PdfActivity::class.java).setup().get()
        PdfToolsFixtures.waitUntil { activity.imagePaths.size == 3 }
        activity.binding.leftButton.performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun threeImagesBecomeAThreePagePdf() {
        val dialog = nameDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("album")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        val out = File(PdfToolsFixtures.docsReader(), "album.pdf")
        PdfToolsFixtures.waitUntil { out.exists() && runCatching { PDDocument.load(out).close() }.isSuccess }
        PDDocument.load(out).use { assertEquals(3, it.numberOfPages) }
    }

    @Test
    fun emptyNameIsRefused() {
        val dialog = nameDialog()
        dialog.findViewById<EditText>(R.id.etName).setText(" ")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        PdfToolsFixtures.idleFor(200)
        assertTrue(dialog.isShowing)
        assertTrue(PdfToolsFixtures.docsReader().listFiles().isNullOrEmpty())
    }
}
