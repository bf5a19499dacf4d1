/*
 * Handles the OK button of the password dialog. When the field is not empty, it saves the password
 * to AppState and reloads the document with it. Action 0 reloads a ConvertedPDFViewActivity from
 * its file path, and any other action reloads a ViewerPdfDocs from its document URI. Both paths
 * build the same viewer configuration from the spacing and swipe flags given at construction and
 * pass the dialog to the load callback.
 */
package app.pdf

import android.app.Activity
import android.net.Uri
import android.view.View
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.app.AlertDialog
import app.callbacks.ActionCallback
import app.docs.AppState
import app.handlers.DocsActionCallback
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import java.io.File

class PasswordDialogClickListener2(
    private val passwordField: TextInputEditText,
    private val activity: Activity,
    private val autoSpacing: Boolean,
    private val horizontal: Boolean,
    private val dialog: AlertDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val text = passwordField.text
                // An empty field does nothing, and the dialog stays open.
                if (text != null && text.length != 0) {
                    val password = passwordField.text.toString()
                    AppState.password = password
                    // This cast throws ClassCastException if action 0 is paired with a different
                    // activity type.
                    val viewer = activity as ConvertedPDFViewActivity
                    val configurator = viewer.binding.pdfView.fromFile(File(viewer.filePath))
                    configurator.scrollHandle(DefaultScrollHandle(viewer))
                    configurator.enableSwipe(true)
                    configurator.autoSpacing(autoSpacing)
                    configurator.enableDoubletap(true)
                    configurator.password(password)
                    configurator.swipeHorizontal(horizontal)
                    // The load and error callbacks are set before load() so they apply to this
                    // attempt; ActionCallback receives the dialog on success and the activity on
                    // failure.
                    configurator.onLoad(ActionCallback(dialog, 23))
                    configurator.onError(ActionCallback(viewer, 24))
                    configurator.load()
                }
            }
            else -> {
                val text = passwordField.text
                if (text != null && text.length != 0) {
                    val viewer = activity as ViewerPdfDocs
                    viewer.binding.tvTitle.text = viewer.docTitle
                    val password = passwordField.text.toString()
                    AppState.password = password
                    val configurator = viewer.binding.iframePdfViewer.fromUri(Uri.parse(viewer.docUri))
                    configurator.scrollHandle(DefaultScrollHandle(viewer))
                    configurator.enableSwipe(true)
                    configurator.autoSpacing(autoSpacing)
                    configurator.enableDoubletap(true)
                    configurator.password(password)
                    configurator.swipeHorizontal(horizontal)
                    configurator.onLoad(DocsActionCallback(14, viewer, dialog))
                    configurator.onError(ViewerLoadCallback(viewer))
                    configurator.load()
                    // The page count is read straight after load() is called rather than inside
                    // the load callback.
                    viewer.binding.tvTotalPages.text = viewer.binding.iframePdfViewer.pageCount.toString()
                }
            }
        }
    }
}
