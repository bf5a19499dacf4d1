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

/**
 * Handles the viewer's toolbar clicks; action picks the button: 0 back, 1 overflow menu, 2 scroll
 * direction, 3 share, 4 print, 5 alternate view, anything else rename.
 */
class ConvertedPdfClickListener(
    private val activity: ConvertedPDFViewActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = activity
        when (action) {
            0 -> b.onBackPressed()
            1 -> {
                val binding = b.binding
                val xButton = binding.iconThird
                val popupMenu = PopupMenu(b, xButton)
                popupMenu.inflate(R.menu.menu_pdf_viewer)
                val menu = popupMenu.menu
                // The title is set at runtime, replacing whatever the menu resource holds.
                menu.findItem(R.id.txtEdit).title = "Rename"
                // Action 0 makes the listener cast its target to Menu and its activity to
                // ConvertedPDFViewActivity.
                val listener = PdfMenuItemListener(menu, b, 0)
                popupMenu.setOnMenuItemClickListener(listener)
                popupMenu.show()
            }
            2 -> {
                val stateFlag = AppState.isHorizontal
                // The shared flag and the label flip together, and the reload passes the new
                // direction.
                if (!stateFlag) {
                    AppState.isHorizontal = true
                    b.binding.subtitleView.text = "Horizontal"
                    b.showPdf(b.filePath, true, false)
                } else {
                    AppState.isHorizontal = false
                    b.binding.subtitleView.text = "Vertical"
                    b.showPdf(b.filePath, false, false)
                }
            }
            3 -> {
                val context = b.applicationContext
                val path = b.filePath
                val authority = "com.elvibex.office.viewer.filesreader.provider"
                val file = File(path)
                // getUriForFile throws if the file lies outside the provider's configured paths.
                val uri = FileProvider.getUriForFile(context, authority, file)
                val uris = ArrayList<Uri>()
                uris.add(uri)
                DocumentUtils.shareFiles(b, uris)
            }
            4 -> {
                val stateFlag = AppState.password
                val length = stateFlag.length
                // An empty password prints the original file; otherwise a copy saved with security
                // removed is printed.
                if (length > 0) {
                    // Write an unprotected copy of the password-protected file to the cache
                    val path = b.filePath
                    val pDFModify = try {
                        PDDocument.load(File(path), stateFlag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    try {
                        pDFModify.isAllSecurityToBeRemoved = true
                        val cacheDir = b.cacheDir
                        val tempDir = File(cacheDir, "temp_pdf")
                        if (!tempDir.exists()) {
                            tempDir.mkdirs()
                        }
                        // Every print overwrites the same cache file.
                        b.tempFile = File(tempDir, "temp_copy.pdf")
                        val tempFile = b.tempFile
                        pDFModify.save(tempFile)
                        pDFModify.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        pDFModify.close()
                    }
                    val tempFiles = b.tempFile
                    DocumentUtils.printFile(b, tempFiles)
                } else {
                    val path = b.filePath
                    val file = File(path)
                    DocumentUtils.printFile(b, file)
                }
            }
            5 -> {
                val holder = AppState.isAlternateView
                if (!holder) {
                    AppState.isAlternateView = true
                    b.showPdf(b.filePath, false, true)
                } else {
                    AppState.isAlternateView = false
                    b.showPdf(b.filePath, false, false)
                }
            }
            else -> {
                val name = b.fileName
                // Rename is skipped when no file name is known.
                if (name != null) {
                    b.showRenameDialog(name)
                }
            }
        }
    }
}
