/*
 * Unlocks a protected PDF with the typed password. The progress bar shows on Main; loading,
 * removing security and saving run on IO in the activity's lifecycle scope; the outcome is applied
 * back on Main. The try yields true, false or null, choosing the success view, the
 * incorrect-password error or the general failure toast.
 */
package app.pdf

import android.os.Environment
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import com.google.android.material.textfield.TextInputEditText
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * OK button of the remove-password dialog (kind 1): the protected file is opened with the typed
 * password, its security removed, and the open copy saved as docs Reader/<name>. A wrong password
 * leaves everything as it was and says so; an empty field does nothing.
 */
class PasswordDialogClickListener(
    private val passwordField: TextInputEditText,
    private val activity: UnLockPDFActivity,
    private val item: DocumentFileModel,
    private val dialog: AlertDialog,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val text = passwordField.text
        // The raw field is tested, so a password made only of spaces still goes through.
        if (text == null || text.length == 0) return
        val password = text.toString()
        activity.binding.pbConverting.visibility = View.VISIBLE
        activity.lifecycleScope.launch(Dispatchers.IO) {
            val input = File(item.getAbsPath)
            val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/docs Reader/")
            // mkdirs also returns false when the folder already exists, so its result is not used;
            // a folder that can't be made shows up as a save exception, the null outcome.
            dir.mkdirs()
            val output = File(dir, input.name)
            val unlocked = try {
                // The bytes are read first, so the copy may replace the input itself.
                PDDocument.load(input.readBytes(), password).use { document ->
                    document.isAllSecurityToBeRemoved = true
                    document.save(output)
                }
                true
            } catch (e: InvalidPasswordException) {
                false
            } catch (e: Exception) {
                null
            }
            // Views may only be changed on the main thread, hence the switch back before the
            // progress bar hides.
            withContext(Dispatchers.Main) {
                activity.binding.pbConverting.visibility = View.GONE
                if (unlocked == true) {
                    dialog.dismiss()
                    AppState.lastPath = output.absolutePath
                    FileUtils.scanMedia(activity, output.absolutePath)
                    activity.binding.txtTitlePDF.text = output.name
                    activity.binding.txtPath.text = output.absolutePath
                    activity.binding.convertedSuccessfully.visibility = View.VISIBLE
                } else if (unlocked == false) {
                    passwordField.error = "Incorrect password"
                    Toast.makeText(activity, "Incorrect password", Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(activity, "Could not unlock the file", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
