package pdftools

import android.os.Looper
import com.elvibex.office.viewer.filesreader.converter.adapter.model.OnPDFCreated
import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfMergeListener
import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfMerger
import com.tom_roush.pdfbox.pdmodel.PDDocument
import f4.PdfOptions
import g4.ImageToPdfTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfToolsEngineTest {

    @Test
    fun mergesTwoPdfsInPickedOrder() {
        val dir = PdfToolsFixtures.dir()
        val one = PdfToolsFixtures.pdf(File(dir, "one.pdf"), 100f)
        val two = PdfToolsFixtures.pdf(File(dir, "two.pdf"), 200f, 300f)
        val out = File(dir, "merged.pdf")
        var result: Boolean? = null
        val listener = object : PdfMergeListener {
            override fun mergeStarted(path: String) {}
            override fun resetValues(isSuccess: Boolean, documentPath: String, errorTrace: String) {
                result = isSuccess
            }
        }
        PdfMerger("merged", out.path, false, "", listener, "").execute(two.path, one.path).get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, result)
        assertEquals(listOf(200f, 300f, 100f), PdfToolsFixtures.widths(out))
    }

    @Test
    fun threeImagesBecomeThreePages() {
        val dir = PdfToolsFixtures.dir()
        val options = PdfOptions()
        options.imagesArrayList = arrayListOf(
            PdfToolsFixtures.png(File(dir, "a.png")).path,
            PdfToolsFixtures.png(File(dir, "b.png")).path,
            PdfToolsFixtures.png(File(dir, "c.png")).path
        )
        options.pageSize = "A4"
        options.scale = "maintain_aspect_ratio"
        options.outFileName = "album"
        var created: String? = null
        val listener = object : OnPDFCreated {
            override fun onPDFCreated(success: Boolean, path: String) {
                if (success) created = path
            }
            override fun onPDFCreationStarted() {}
        }
        ImageToPdfTask(options, dir.path + "/docs Reader/", listener).execute().get()
        shadowOf(Looper.getMainLooper()).idle()
        val out = File(dir, "docs Reader/album.pdf")
        assertEquals(out.absolutePath, created)
        PDDocument.load(out).use { assertEquals(3, it.numberOfPages) }
        assertTrue(PdfToolsFixtures.widths(out).all { it == 595f })
    }

    @Test
    fun emptyNameIsRefused() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val names = ArrayList<String>()
        FileUtils(activity).openSaveDialog("Image2PDF_1", ".pdf") { names.add(it) }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("  ")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        assertTrue(names.isEmpty() && dialog.isShowing)
        dialog.findViewById<EditText>(R.id.etName).setText("album")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        assertEquals(listOf("album"), names)
    }
}
