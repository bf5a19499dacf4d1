/*
 * Tests the Unlock PDF tool. The right password writes an unencrypted copy under the same name in
 * docsReader(). A wrong one keeps the dialog open with a field error and writes nothing.
 * unlockWith skips the list by calling onFileSelected on a fresh UnLockPDFActivity, filling the
 * dialog and pressing OK. It returns the dialog so the caller can wait on its state.
 */
package pdftools

import android.widget.Button
import android.widget.EditText
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PdfToolsUnlockTest : ToolsScreen() {

    private fun unlockWith(file: File, password: String): android.app.Dialog {
        val activity = Robolectric.buildActivity(UnLockPDFActivity::class.java).setup().get()
        activity.onFileSelected(0, PdfToolsFixtures.model(file))
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.passwordEditText).setText(password)
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        return dialog
    }

    @Test
    fun unlockedCopyOpensWithoutPassword() {
        // Writes a password-protected PDF at the shared path, so the tool's list finds it as a
        // user would.
        PdfToolsFixtures.encrypted(shared("locked.pdf"), "pw")
        tapRow(tool("Unlock PDF", 1), "locked")
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.passwordEditText).setText("pw")
        dialog.findViewById<Button>(R.id.btnOk).performClick()
        // The dialog closing marks the end of the unlock. The copy is checked only after that.
        PdfToolsFixtures.waitUntil { !dialog.isShowing }
        PDDocument.load(File(PdfToolsFixtures.docsReader(), "locked.pdf")).use { assertFalse(it.isEncrypted) }
    }

    @Test
    fun wrongPasswordLeavesItLocked() {
        val file = PdfToolsFixtures.encrypted(File(PdfToolsFixtures.dir(), "locked.pdf"), "pw")
        val dialog = unlockWith(file, "nope")
        // The field error appears after the click returns, so the test waits for it before
        // checking that no copy exists.
        PdfToolsFixtures.waitUntil { dialog.findViewById<EditText>(R.id.passwordEditText).error != null }
        assertTrue(dialog.isShowing && !File(PdfToolsFixtures.docsReader(), "locked.pdf").exists())
        // The source itself still demands a password after the failed attempt.
        assertTrue(runCatching { PDDocument.load(file) }.exceptionOrNull() is InvalidPasswordException)
        // a damaged file gets a message instead of taking the app down
        unlockWith(File(PdfToolsFixtures.dir(), "damaged.pdf").apply { writeText("not a pdf") }, "pw")
        PdfToolsFixtures.waitUntil { ShadowToast.getTextOfLatestToast() == "Could not unlock the file" }
    }
}
