/*
 * Handles taps on the PDF viewer screen's buttons, choosing the behaviour by the action code fixed
 * at construction. Codes 2 and 5 flip a global flag in AppState and reload the current file
 * through activity.showPdf, so the flag and the displayed layout stay in step. Code 1 opens a
 * popup menu whose item clicks go to PdfMenuItemListener with action 0. Sharing and printing work
 * on activity.filePath, and printing checks AppState.password to decide whether the file needs an
 * unprotected copy first.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.net.Uri
import android.view.View
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import app.docs.AppState
import app.docs.DocumentUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File
import java.util.ArrayList

class ConvertedPdfClickListener(
    private val activity: ConvertedPDFViewActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> activity.onBackPressed()
            1 -> {
                val binding = activity.binding
                val xButton = binding.iconThird
                val popupMenu = PopupMenu(activity, xButton)
                // The txtEdit item of the shared viewer menu is retitled to Rename here, and
                // PdfMenuItemListener opens the rename dialog for that id.
                popupMenu.inflate(R.menu.menu_pdf_viewer)
                val menu = popupMenu.menu
                menu.findItem(R.id.txtEdit).title = "Rename"
                // The Menu itself is passed as the target so the listener can retitle the flip
                // item after toggling.
                val listener = PdfMenuItemListener(menu, activity, 0)
                popupMenu.setOnMenuItemClickListener(listener)
                popupMenu.show()
            }
            2 -> {
                // The subtitle names the layout now in use. For example, a tap on a vertical view
                // sets the flag, shows Horizontal and reloads with the horizontal argument true.
                if (!AppState.isHorizontal) {
                    AppState.isHorizontal = true
                    activity.binding.subtitleView.text = "Horizontal"
                    activity.showPdf(activity.filePath, true, false)
                } else {
                    AppState.isHorizontal = false
                    activity.binding.subtitleView.text = "Vertical"
                    activity.showPdf(activity.filePath, false, false)
                }
            }
            3 -> {
                val context = activity.applicationContext
                val path = activity.filePath
                val authority = "com.elvibex.office.viewer.filesreader.provider"
                val file = File(path)
                // getUriForFile turns the local path into a content URI under the given provider
                // authority, and it throws if the file lies outside that provider's configured
                // paths.
                val uri = FileProvider.getUriForFile(context, authority, file)
                val uris = ArrayList<Uri>()
                uris.add(uri)
                DocumentUtils.shareFiles(activity, uris)
            }
            4 -> {
                val password = AppState.password
                // A non-empty stored password is treated as meaning the file is protected;
                // otherwise the original file is printed directly.
                if (password.length > 0) {
                    // Write an unprotected copy of the password-protected file to the cache
                    val path = activity.filePath
                    val document = try {
                        PDDocument.load(File(path), password)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // If the file cannot be opened with the stored password, the handler
                        // returns and nothing is printed.
                        return
                    }
                    try {
                        // Dropping all security makes the saved copy open without a password.
                        document.isAllSecurityToBeRemoved = true
                        val cacheDir = activity.cacheDir
                        val tempDir = File(cacheDir, "temp_pdf")
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                        // The copy is kept on the activity under a fixed name, so each print
                        // overwrites the previous copy.
                        activity.tempFile = File(tempDir, "temp_copy.pdf")
                        val tempFile = activity.tempFile
                        document.save(tempFile)
                        document.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // The document is closed on the failure path as well so its resources are
                        // released.
                        document.close()
                    }
                    val tempFiles = activity.tempFile
                    DocumentUtils.printFile(activity, tempFiles)
                } else {
                    val path = activity.filePath
                    val file = File(path)
                    DocumentUtils.printFile(activity, file)
                }
            }
            5 -> {
                if (!AppState.isAlternateView) {
                    AppState.isAlternateView = true
                    // The third argument of showPdf is true only for the alternate view, and the
                    // horizontal argument is passed as false here whatever AppState.isHorizontal
                    // holds.
                    activity.showPdf(activity.filePath, false, true)
                } else {
                    AppState.isAlternateView = false
                    activity.showPdf(activity.filePath, false, false)
                }
            }
            else -> {
                // Any other action code opens the rename dialog, which is skipped when the name is
                // null.
                val name = activity.fileName
                if (name != null) {
                    activity.showRenameDialog(name)
                }
            }
        }
    }
}
