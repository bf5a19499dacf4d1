/*
 * Handles popup menu item clicks for the two PDF viewer screens. Action 0 serves
 * ConvertedPDFViewActivity and expects target to be the Menu itself, while any other action serves
 * ViewerPdfDocs and expects target to be the PopupMenu. In both cases the flip item toggles
 * AppState.isHorizontal, retitles itself and reloads the document. Rename, share and print act on
 * the activity's current file, and printing a password-protected file first writes an unprotected
 * copy to the cache using AppState.password. The click is always reported as unhandled by
 * returning false.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.net.Uri
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import app.docs.AppState
import app.docs.DocumentUtils
import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList

class PdfMenuItemListener(
    private val target: Any,
    private val activity: android.app.Activity,
    private val action: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val b = target
        when (action) {
            0 -> {
                val context = activity
                val itemId = item.itemId
                // The cast is made before the item id is checked, so it fails with
                // ClassCastException for any item if the action code does not match the activity.
                val startBrightness = context as ConvertedPDFViewActivity
                // Item ids are raw resource ids; R.id.txtEdit is the same item
                // ConvertedPdfClickListener retitles to Rename.
                if (itemId == R.id.txtFlipView) {
                    // For example, starting vertical, a click sets the flag true, retitles the
                    // item Horizontal and reloads with the horizontal argument true; the next
                    // click reverses all three.
                    val stateFlag = AppState.isHorizontal
                    val menu = b as Menu
                    if (!stateFlag) {
                        AppState.isHorizontal = true
                        menu.findItem(R.id.txtFlipView).title = "Horizontal"
                        startBrightness.showPdf(startBrightness.filePath, true, false)
                    } else {
                        AppState.isHorizontal = false
                        menu.findItem(R.id.txtFlipView).title = "Vertical"
                        startBrightness.showPdf(startBrightness.filePath, false, false)
                    }
                } else if (itemId == R.id.txtEdit) {
                    val name = startBrightness.fileName
                    if (name != null) {
                        startBrightness.showRenameDialog(name)
                    }
                } else if (itemId == R.id.txtShare) {
                    try {
                        val path = startBrightness.filePath
                        // Each failed check, a null path, an empty path or a missing file, is only
                        // logged under the FileUriProvider tag, and nothing is shared.
                        if (path != null) {
                            if (path.length > 0) {
                                val file = File(path)
                                if (file.exists()) {
                                    val authority = startBrightness.applicationContext
                                    val authority2 = "com.elvibex.office.viewer.filesreader.provider"
                                    var uri: Uri = FileProvider.getUriForFile(authority, authority2, file)
                                    val uris = ArrayList<Uri>()
                                    uris.add(uri)
                                    DocumentUtils.shareFiles(startBrightness, uris)
                                } else {
                                    val tag = "FileUriProvider"
                                    val message = StringBuilder()
                                    message.append("File does not exist: ")
                                    message.append(path)
                                    val msg = message.toString()
                                    Log.e(tag, msg)
                                }
                            } else {
                                val tag = "FileUriProvider"
                                val message2 = "File path is empty"
                                Log.e(tag, message2)
                            }
                        } else {
                            val tag = "FileUriProvider"
                            val message3 = "File path is null"
                            Log.e(tag, message3)
                        }
                    } catch (e: Exception) {
                        throw NotImplementedError("An operation is not implemented: Not yet implemented")
                    }
                } else if (itemId == R.id.txtPrint) {
                    val stateFlag2 = AppState.password
                    val length = stateFlag2.length
                    // An empty password means the file is printed as it is.
                    if (length > 0) {
                        // Write an unprotected copy of the password-protected file to the cache
                        val path2 = startBrightness.filePath
                        // The load call sits outside the try, so an exception from opening the
                        // file leaves this handler before any copy is made or printed.
                        val pDFModify = PDDocument.load(File(path2), stateFlag2)
                        try {
                            // Removing all security lets the saved copy print without the
                            // password, and the fixed file name means each print overwrites the
                            // previous copy.
                            pDFModify.isAllSecurityToBeRemoved = true
                            val cacheDir = startBrightness.cacheDir
                            val tempDir = File(cacheDir, "temp_pdf")
                            if (!tempDir.exists()) {
                                tempDir.mkdirs()
                            }
                            startBrightness.tempFile = File(tempDir, "temp_copy.pdf")
                            val tempFile = startBrightness.tempFile
                            pDFModify.save(tempFile)
                            pDFModify.close()
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            // close() runs on both the success and the failure path.
                            pDFModify.close()
                        }
                        val tempFile2 = startBrightness.tempFile
                        DocumentUtils.printFile(startBrightness, tempFile2)
                    } else {
                        val path3 = startBrightness.filePath
                        val file2 = File(path3)
                        DocumentUtils.printFile(startBrightness, file2)
                    }
                }
            }
            else -> {
                val context3 = activity
                val itemId2 = item.itemId
                val startBrightness2 = context3 as ViewerPdfDocs
                if (itemId2 == R.id.txtFlipView) {
                    // Here the target is a PopupMenu, so its menu is fetched before retitling;
                    // titles in this branch read View Horizontal and View Vertical.
                    val menu2 = (b as PopupMenu).menu
                    val stateFlag3 = AppState.isHorizontal
                    if (!stateFlag3) {
                        AppState.isHorizontal = true
                        menu2.findItem(R.id.txtFlipView).title = "View Horizontal"
                        startBrightness2.loadDocument(true, false)
                    } else {
                        AppState.isHorizontal = false
                        menu2.findItem(R.id.txtFlipView).title = "View Vertical"
                        startBrightness2.loadDocument(false, false)
                    }
                } else if (itemId2 == R.id.txtEdit) {
                    // Rename runs DocumentRenameTask on the IO dispatcher in a coroutine launched
                    // on the activity, which therefore must be a CoroutineScope.
                    startBrightness2.launch(Dispatchers.IO) {
                        DocumentRenameTask(startBrightness2).run()
                    }
                } else if (itemId2 == R.id.txtShare) {
                    val authority3 = startBrightness2.applicationContext
                    val authority4 = "com.elvibex.office.viewer.filesreader.provider"
                    // This branch shares from docabsPath with no null, empty or existence checks,
                    // and getUriForFile throws for a file outside the provider's paths.
                    val docPath = startBrightness2.docabsPath
                    val file3 = File(docPath)
                    var uri2: Uri = FileProvider.getUriForFile(authority3, authority4, file3)
                    val uris2 = ArrayList<Uri>()
                    uris2.add(uri2)
                    DocumentUtils.shareFiles(startBrightness2, uris2)
                } else if (itemId2 == R.id.txtPrint) {
                    val stateFlag4 = AppState.password
                    val length2 = stateFlag4.length
                    if (length2 > 0) {
                        // Write an unprotected copy of the password-protected file to the cache
                        val docPath2 = startBrightness2.docabsPath
                        // This uses the same unprotected-copy procedure as the other branch but
                        // reads the path from docabsPath.
                        val pDFModify2 = PDDocument.load(File(docPath2), stateFlag4)
                        try {
                            pDFModify2.isAllSecurityToBeRemoved = true
                            val cacheDir2 = startBrightness2.cacheDir
                            val tempDir2 = File(cacheDir2, "temp_pdf")
                            if (!tempDir2.exists()) {
                                tempDir2.mkdirs()
                            }
                            startBrightness2.tempFile = File(tempDir2, "temp_copy.pdf")
                            val tempFile3 = startBrightness2.tempFile
                            pDFModify2.save(tempFile3)
                            pDFModify2.close()
                        } catch (e3: Exception) {
                            e3.printStackTrace()
                            pDFModify2.close()
                        }
                        val tempFile4 = startBrightness2.tempFile
                        DocumentUtils.printFile(startBrightness2, tempFile4)
                    } else {
                        val docPath3 = startBrightness2.docabsPath
                        val file4 = File(docPath3)
                        DocumentUtils.printFile(startBrightness2, file4)
                    }
                }
            }
        }
        // Returning false tells PopupMenu the click was not consumed.
        return false
    }
}
