/*
 * Checks whether a PDF can be locked and, if so, collects the password. The check runs on the
 * caller's dispatcher and the rest on Main. Confirming closes the dialog, stores the path in
 * AppState.lastPath, shows the footer and passes the path and password to lockPdfTask on IO in the
 * activity's lifecycle scope.
 */
package app.pdf

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A file that is already protected is refused. Otherwise the password dialog asks for the user
 * password, and OK locks the file in place through lockPdfTask.
 */
suspend fun pdfLockCheckTask(activity: PdfLockActivity, file: File, path: String) {
    // This code treats a true result from isPdfBroken as the file already being protected.
    val protectedFile = DocumentUtils.isPdfBroken(file)
    withContext(Dispatchers.Main) {
        if (protectedFile) {
            Toast.makeText(activity, "Password Protected", Toast.LENGTH_SHORT).show()
            // Leaving the withContext block ends the function too, since nothing follows it.
            return@withContext
        }
        val builder = AlertDialog.Builder(activity)
        val view = activity.layoutInflater.inflate(R.layout.pasword_popup_layout, null)
        builder.setView(view)
        val dialog = builder.create()
        // The window exists once create has run; a transparent background lets the layout draw its
        // own frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val passwordEditText: TextInputEditText = view.findViewById(R.id.passwordEditText)
        view.findViewById<TextInputLayout>(R.id.passwordLayout)
            .setEndIconOnClickListener(TogglePasswordVisibilityListener(passwordEditText, 1))
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener(DismissDialogClickListener(dialog, 3))
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            val text = passwordEditText.text
            // An empty field does nothing, as in the other password dialogs.
            if (text != null && text.length != 0) {
                // The dialog closes first, so its OK button can't start a second lock run.
                dialog.dismiss()
                AppState.lastPath = path
                activity.binding.footerLayout.visibility = View.VISIBLE
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    lockPdfTask(path, text.toString(), activity)
                }
            }
        }
        dialog.show()
    }
}
