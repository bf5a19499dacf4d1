/*
 * Reacts to PDF load errors by asking for a password, but only when the error message contains the
 * password-required text; any other error is ignored here. For the matching case it builds a
 * dialog from the password popup layout with a cancel button, an OK button that passes the typed
 * password to PasswordDialogClickListener2, and a visibility toggle on the field, then shows it.
 * Action 0 targets ConvertedPDFViewActivity and any other action targets ViewerPdfDocs, with
 * listener action codes chosen to match. keepOpen and allowWrite are forwarded, in that order, as
 * PasswordDialogClickListener2's autoSpacing and horizontal arguments.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.widget.Button
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.app.AlertDialog
import com.github.barteksc.pdfviewer.listener.OnErrorListener

class PasswordErrorHandler(
    private val activity: Activity,
    private val keepOpen: Boolean,
    private val allowWrite: Boolean,
    private val action: Int
) : OnErrorListener {

    override fun onError(e: Throwable) {
        val d = activity
        when (action) {
            0 -> {
                val message = e.message
                // The match is case-sensitive because ignoreCase is false, so a message that
                // differs only in letter case will not open the dialog.
                if (message != null && message.contains("Password required or incorrect password", false)) {
                    val context = d
                    val context2 = context as ConvertedPDFViewActivity
                    val dialogBuilder = AlertDialog.Builder(context2)
                    val layoutInflater = context2.layoutInflater
                    val dialogView = layoutInflater.inflate(R.layout.pasword_popup_layout, null)
                    dialogBuilder.setView(dialogView)
                    val dialog = dialogBuilder.create()
                    val window = dialog.getWindow()
                    // Color 0 has zero alpha, so the window background is transparent and only the
                    // inflated layout shows. The !! assumes create() produced a dialog with a
                    // window.
                    window!!.setBackgroundDrawable(ColorDrawable(0))
                    val btnClose = dialogView.findViewById<Button>(R.id.btnCancel)
                    val passwordLayout = dialogView.findViewById<TextInputLayout>(R.id.passwordLayout)
                    val textInput = dialogView.findViewById<TextInputEditText>(R.id.passwordEditText)
                    val closeListener = DialogClickListener(
                        2,
                        dialog,
                        context2
                    )
                    btnClose.setOnClickListener(closeListener)
                    // Action 0 makes the OK listener reload from the viewer's file path, and the
                    // same dialog is passed so the load callback can act on it.
                    val okListener = PasswordDialogClickListener2(
                        textInput,
                        context2,
                        keepOpen,
                        allowWrite,
                        dialog,
                        0
                    )
                    dialogView.findViewById<Button>(R.id.btnOk).setOnClickListener(okListener)
                    // The toggle's action code differs per branch: 0 here and 3 in the
                    // ViewerPdfDocs branch.
                    val togglePasswordVisibilityListener = TogglePasswordVisibilityListener(
                        textInput,
                        0
                    )
                    passwordLayout.setEndIconOnClickListener(togglePasswordVisibilityListener)
                    dialog.show()
                }
            }
            else -> {
                val message2 = e.message
                if (message2 != null && message2.contains("Password required or incorrect password", false)) {
                    val startX = d
                    val startX2 = startX as ViewerPdfDocs
                    val dialogBuilder2 = AlertDialog.Builder(startX2)
                    val layoutInflater2 = startX2.layoutInflater
                    val dialogView2 = layoutInflater2.inflate(R.layout.pasword_popup_layout, null)
                    dialogBuilder2.setView(dialogView2)
                    val dialog2 = dialogBuilder2.create()
                    val window2 = dialog2.getWindow()
                    window2!!.setBackgroundDrawable(ColorDrawable(0))
                    val btnClose2 = dialogView2.findViewById<Button>(R.id.btnCancel)
                    val passwordLayout2 = dialogView2.findViewById<TextInputLayout>(R.id.passwordLayout)
                    val textInput2 = dialogView2.findViewById<TextInputEditText>(R.id.passwordEditText)
                    // In this branch the cancel button uses CastDialogClickListener, while the
                    // other branch uses DialogClickListener with action 2.
                    val closeListener2 = CastDialogClickListener(
                        dialog2,
                        startX2,
                        0
                    )
                    btnClose2.setOnClickListener(closeListener2)
                    // Action 1 selects the URI-based reload used for ViewerPdfDocs.
                    val okListener3 = PasswordDialogClickListener2(
                        textInput2,
                        startX2,
                        keepOpen,
                        allowWrite,
                        dialog2,
                        1
                    )
                    dialogView2.findViewById<Button>(R.id.btnOk).setOnClickListener(okListener3)
                    val togglePasswordVisibilityListener2 = TogglePasswordVisibilityListener(
                        textInput2,
                        3
                    )
                    passwordLayout2.setEndIconOnClickListener(togglePasswordVisibilityListener2)
                    dialog2.show()
                }
            }
        }
    }
}
