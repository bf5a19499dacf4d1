/*
 * Opens MainActivity with shared storage and all-files access, then checks where each Tools tab
 * cell leads. Cells are held in a fixed list, and a map keys the expected activity by index into
 * that list. lockMode is reset before each tap and must end true only for index 10. Index 1 only
 * shows a toast. Index 11 asks the document picker for a PDF; the test returns a picked file,
 * which must be copied and shown in ConvertedPDFViewActivity.
 */
package pdftools

import android.app.Activity
import android.app.AppOpsManager
import android.content.Intent
import android.os.Looper
import androidx.core.content.FileProvider
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.AppLanguageActivity
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PdfToolsTabTest {

    /** The Home tab opened the app's database in this test's data dir; later tests get their own. */
    @After
    fun forgetDatabase() {
        MainDb.INSTANCE = null
    }

    @Test
    fun eachCellStartsTheScreenOfItsCode() {
        // shared storage with all-files access allowed, so MainActivity adds its tabs at once
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("emulated/0")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        val launch = Intent(app, MainActivity::class.java).setAction("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY")
        val host = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        // Idling runs the tab setup that was posted to the main looper. Clearing the queue drops
        // whatever launching the host started, so nextStartedActivity below yields only what the
        // cells start.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(host).clearNextStartedActivities()
        // The Tools fragment is found under tag 4, the same tag ToolsScreen.tool uses.
        val tab = host.supportFragmentManager.findFragmentByTag("4") as ToolsFragment
        // The map's keys and the taps on cells[1] and cells[11] are indexes into this list, so
        // reordering it changes which view each code taps.
        val cells = listOf(
            R.id.conCompress, R.id.conImage2Pdf, R.id.conLockPdf, R.id.conMergePdf, R.id.conPdfToImage, R.id.conPptToPdf,
            R.id.conPrintPdf, R.id.conProtect, R.id.conShare, R.id.conSign, R.id.conSplitPdf, R.id.conUnlock
        )
        val screens = mapOf(
            0 to Image2PdfActivity::class.java, 2 to AppLanguageActivity::class.java, 5 to MergePDFActivity::class.java,
            6 to PDFListForSplitActivity::class.java, 7 to PdfLockActivity::class.java, 8 to UnLockPDFActivity::class.java,
            10 to PdfLockActivity::class.java
        )
        // Each tapped cell must start exactly the mapped activity. lockMode, set to false before
        // every tap, must end true only for code 10.
        for ((code, screen) in screens) {
            AppState.lockMode = false
            tab.requireView().findViewById<android.view.View>(cells[code]).performClick()
            assertEquals(screen.name, shadowOf(host).nextStartedActivity.component!!.className)
            assertEquals(code == 10, AppState.lockMode)
        }
        // Code 1 starts nothing and only shows the Coming Soon toast.
        tab.requireView().findViewById<android.view.View>(cells[1]).performClick()
        assertEquals("Coming Soon..", ShadowToast.getTextOfLatestToast())
        tab.requireView().findViewById<android.view.View>(cells[11]).performClick()
        // Code 11 starts an activity for a result: an ACTION_OPEN_DOCUMENT request limited to
        // application/pdf.
        val picker = shadowOf(host).nextStartedActivityForResult
        assertTrue(picker.intent.action == Intent.ACTION_OPEN_DOCUMENT && picker.intent.type == "application/pdf")
        // the picked PDF is copied to the cache and opened in the converted-PDF viewer
        val picked = PdfToolsFixtures.pdf(File(host.filesDir, "picked.pdf"), 300f)
        // The picked file goes through the app's FileProvider authority, so the result carries a
        // content URI rather than a file path.
        val uri = FileProvider.getUriForFile(host, "com.elvibex.office.viewer.filesreader.provider", picked)
        // receiveResult hands RESULT_OK and that URI back to the host as the picker's answer.
        shadowOf(host).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        val viewer = shadowOf(host).nextStartedActivity
        assertEquals(ConvertedPDFViewActivity::class.java.name, viewer.component!!.className)
        // Matching lengths between the file named in Converted_File and the picked file show that
        // the whole file came through.
        assertEquals(picked.length(), File(viewer.getStringExtra("Converted_File")!!).length())
    }
}
