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

/**
 * OK button of the password dialog: stores the typed password in AppState and reloads the PDF with
 * it, applying autoSpacing and horizontal. Action 0 targets ConvertedPDFViewActivity, any other
 * action ViewerPdfDocs.
 */
class PasswordDialogClickListener2(
    private val passwordField: TextInputEditText,
    private val activity: Activity,
    private val autoSpacing: Boolean,
    private val horizontal: Boolean,
    private val dialog: AlertDialog,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val e = dialog
        val d = horizontal
        val c = autoSpacing
        val f1 = activity
        val b1 = passwordField
        when (action) {
            0 -> {
                val text = b1.text
                // An empty field does nothing and nothing is reloaded.
                if (text != null && text.length != 0) {
                    val stateFlag = b1.text.toString()
                    // Stored before loading so the print actions can remove security with the same
                    // password.
                    AppState.password = stateFlag
                    val startBrightness = f1
                    val startBrightness2 = startBrightness as ConvertedPDFViewActivity
                    val binding = startBrightness2.binding
                    val file = File(startBrightness2.filePath)
                    val pDFView = binding.pdfView
                    // The source is the activity's file path; the other branch loads from docUri.
                    val fVar = pDFView.fromFile(file)
                    fVar.scrollHandle(DefaultScrollHandle(startBrightness2))
                    fVar.enableSwipe(true)
                    fVar.autoSpacing(c)
                    fVar.enableDoubletap(true)
                    fVar.password(b1.text.toString())
                    fVar.swipeHorizontal(d)
                    // The dialog is handed to the load listener rather than dismissed here.
                    val b6 = ActionCallback(e, 23)
                    fVar.onLoad(b6)
                    val b6_2 = ActionCallback(startBrightness2, 24)
                    // A failed load with this password goes to the activity's error callback.
                    fVar.onError(b6_2)
                    fVar.load()
                }
            }
            else -> {
                val text = b1.text
                if (text != null && text.length != 0) {
                    val startBrightness = f1
                    val startBrightness2 = startBrightness as ViewerPdfDocs
                    val binding = startBrightness2.binding
                    val docTitle = startBrightness2.docTitle
                    binding.tvTitle.text = docTitle
                    val stateFlag = b1.text.toString()
                    AppState.password = stateFlag
                    val binding2 = startBrightness2.binding
                    val docUri = startBrightness2.docUri
                    // docUri is a string; Uri.parse does not validate it, so a malformed URI fails
                    // only when loading.
                    val uri = Uri.parse(docUri)
                    val pDFView2 = binding2.iframePdfViewer
                    val fVar = pDFView2.fromUri(uri)
                    fVar.scrollHandle(DefaultScrollHandle(startBrightness2))
                    fVar.enableSwipe(true)
                    fVar.autoSpacing(c)
                    fVar.enableDoubletap(true)
                    fVar.password(b1.text.toString())
                    fVar.swipeHorizontal(d)
                    val loadCallback = DocsActionCallback(14, startBrightness2, e)
                    fVar.onLoad(loadCallback)
                    val viewerCallback = ViewerLoadCallback(startBrightness2)
                    fVar.onError(viewerCallback)
                    fVar.load()
                    val binding3 = startBrightness2.binding
                    val pageCount = binding3.iframePdfViewer.pageCount.toString()
                    binding3.tvTotalPages.text = pageCount
                }
            }
        }
    }
}
