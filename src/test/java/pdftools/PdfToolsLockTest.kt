/*
 * Checks the Lock PDF tool from start to finish. A shared PDF reached through the Tools tab is
 * encrypted with the password typed in the dialog, and an empty password leaves the file
 * untouched. openPasswordDialog skips the tab route: it seeds AppState.pdfFileList and lockMode,
 * builds PdfLockActivity directly and taps row 0. The page widths written into each fixture let
 * the test confirm that the locked file still holds the same pages in the same order.
 */
package pdftools

import android.widget.Button
import android.widget.EditText
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfToolsLockTest : ToolsScreen() {

    /**
     * Sets lockMode to true, as the Tools tab does for its lock cell, before the activity is
     * built. It then polls until the latest dialog is showing instead of assuming the click shows
     * it at once.
     */
    private fun openPasswordDialog(file: File): android.app.Dialog {
        val model = PdfToolsFixtures.model(file)
        AppState.pdfFileList = arrayListOf(model)
        AppState.lockMode = true
        val activity = Robolectric.buildActivity(PdfLockActivity::class.java).setup().get()
        activity.onItemClick(0, model)
        PdfToolsFixtures.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun lockedFileNeedsThePassword() {
        val file = shared("plain.pdf", 100f, 200f)
        val screen = tool("Lock PDF", 1)
        // The row's date line may be bound after the screen appears, so the test waits for a shown
        // view with that id before reading it.
        PdfToolsFixtures.waitUntil { shown(screen.window.decorView).any { it.id == R.id.tvDateSize } }
        val dateLine = shown(screen.window.decorView).first { it.id == R.id.tvDateSize } as android.widget.TextView
        val listed = AppState.pdfFileList[0]
        // The line must be the model's size, one space, then DocumentUtils.formatDate of its date.
        // The regex also pins the date to two digits, two digits and four digits joined by dashes.
        assertEquals("${listed.size} ${DocumentUtils.formatDate(listed.date)}", dateLine.text.toString())
        assertTrue(dateLine.text.matches(Regex(".+ \\d\\d-\\d\\d-\\d{4}")))
        tapRow(screen, "plain")
        PdfToolsFixtures.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.passwordEditText).setText("s3cret")
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        // Locking finishes after the OK press returns, so the test polls until a load without a
        // password fails.
        PdfToolsFixtures.waitUntil { runCatching { PDDocument.load(file).close() }.isFailure }
        // The failure must be InvalidPasswordException specifically, which tells a locked file
        // apart from a damaged one.
        assertTrue(runCatching { PDDocument.load(file) }.exceptionOrNull() is InvalidPasswordException)
        // Opened with the typed password, the file still has its two pages in order, with widths
        // 100 and 200.
        assertEquals(listOf(100f, 200f), PdfToolsFixtures.widths(file, "s3cret"))
    }

    @Test
    fun emptyPasswordIsRefused() {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "plain.pdf"), 100f)
        // The raw bytes are kept so that any rewrite at all, even an unencrypted one, would be
        // caught.
        val before = file.readBytes()
        val dialog = openPasswordDialog(file)
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        // Idles for 300 ms so that a background write would have had time to happen. The dialog
        // staying open and the bytes matching together show the press was refused.
        PdfToolsFixtures.idleFor(300)
        assertTrue(dialog.isShowing)
        assertTrue(before.contentEquals(file.readBytes()))
        assertFalse(PDDocument.load(file).use { it.isEncrypted })
    }
}
