package pdftools

import android.app.AppOpsManager
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.tom_roush.pdfbox.pdmodel.PDDocument
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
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

    @After
    fun forgetDatabase() {
        MainDb.INSTANCE = null
    }

    @Test
    fun twoPicturesInSharedStorageBecomeATwoPagePdfInThePdfTab() {
        ShadowEnvironment.addExternalDir("emulated/0")
        val shared = File(Environment.getExternalStorageDirectory(), "DCIM").apply { mkdirs() }
        listOf("a", "b").forEach { PdfToolsFixtures.png(File(shared, "$it.png")) }
        PdfToolsFixtures.pdf(File(shared, "not-a-picture.pdf"), 100f)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val launch = Intent(app, MainActivity::class.java).setAction("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY")
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        PdfToolsFixtures.idleFor(200)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.tools
        PdfToolsFixtures.idleFor(200)
        val tools = main.supportFragmentManager.findFragmentByTag("4") as ToolsFragment
        // the tab shows its native ad
        val slot = tools.requireView().findViewById<ViewGroup>(R.id.adFrameNative)
        assertTrue(slot.isShown && slot.getChildAt(0) is TemplateView)
        tools.requireView().findViewById<View>(R.id.conImage2Pdf).performClick()
        val picker = Robolectric.buildActivity(Image2PdfActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // the picker lists the pictures only
        PdfToolsFixtures.waitUntil { picker.adapter?.itemCount == 2 }
        val grid = picker.binding.primaryList
        for (cell in 0..1) {
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
            grid.findViewHolderForAdapterPosition(cell)!!.itemView.performClick()
        }
        picker.binding.actionButton.performClick()
        val converter = Robolectric.buildActivity(ConvertImage2PdfActivity::class.java, shadowOf(picker).nextStartedActivity).setup().get()
        PdfToolsFixtures.waitUntil { converter.imagePaths.size == 2 }
        converter.binding.leftButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("album")
        dialog.findViewById<Button>(R.id.btnRename).performClick()
        val out = File(PdfToolsFixtures.docsReader(), "album.pdf")
        PdfToolsFixtures.waitUntil { out.exists() && runCatching { PDDocument.load(out).close() }.isSuccess }
        PDDocument.load(out).use { assertEquals(2, it.numberOfPages) }
        // Done on the result panel: the output shows in the Pdf tab
        converter.binding.actionButton.performClick()
        val pdfTab = main.supportFragmentManager.findFragmentByTag("1")!!.childFragmentManager.fragments
            .filterIsInstance<PdfFilesFragment>().single()
        PdfToolsFixtures.waitUntil { pdfTab.adapter!!.selected.any { (it as DocumentFilesModel).getAbsPath == out.path } }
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
