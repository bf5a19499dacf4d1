/*
 * Routes clicks on the PDF viewer's controls by action to back, overflow menu, layout toggle,
 * share, cast, print and night mode. Layout and night mode flip shared AppState flags and then
 * reload the document through viewer.loadDocument. Share and print both start from the file at
 * viewer.docabsPath, and print substitutes an unlocked cache copy when AppState.password is set.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.appcompat.app.AlertDialog
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.bumptech.glide.c_2
import com.tom_roush.pdfbox.pdmodel.PDDocument
import java.io.File

class ViewerPdfClickListener(val viewer: ViewerPdfDocs, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> { // Back button
                viewer.callSuperOnBackPressed()
            }

            1 -> { // Menu button
                // The popup is anchored to ivMenuMore and filled from menu_pdf_viewer on each
                // click, so a fresh menu is built every time.
                val popupMenu = PopupMenu(viewer, viewer.binding.ivMenuMore)
                popupMenu.inflate(R.menu.menu_pdf_viewer)
                popupMenu.setOnMenuItemClickListener(PdfMenuItemListener(popupMenu, viewer, 1))
                popupMenu.show()
            }

            2 -> { // View mode toggle
                if (!AppState.isHorizontal) {
                    AppState.isHorizontal = true
                    viewer.binding.txtFlipView.text = "View Horizontal"
                    // The first argument follows the new isHorizontal value.
                    viewer.loadDocument(true, false)
                } else {
                    AppState.isHorizontal = false
                    viewer.binding.txtFlipView.text = "View Vertical"
                    viewer.loadDocument(false, false)
                }
            }

            3 -> { // Share button
                // The authority must match a FileProvider declared in the manifest, or
                // getUriForFile throws IllegalArgumentException.
                val uriForFile = FileProvider.getUriForFile(
                    viewer.applicationContext,
                    "com.elvibex.office.viewer.filesreader.provider",
                    File(viewer.docabsPath)
                )
                val arrayListOf = arrayListOf<Uri>(uriForFile)
                DocumentUtils.shareFiles(viewer, arrayListOf)
            }

            4 -> { // Cast button
                // When c_2.C returns true, three display screens are tried in turn: wireless
                // display settings, a vendor-specific picker action, then cast settings, and the
                // toast shows only if all three fail. Otherwise a dialog built from
                // mirroring_popup_layout is shown.
                if (c_2.C(viewer)) {
                    try {
                        viewer.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        try {
                            viewer.startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
                        } catch (e2: Exception) {
                            e2.printStackTrace()
                            try {
                                viewer.startActivity(Intent("android.settings.CAST_SETTINGS"))
                            } catch (e3: Exception) {
                                Toast.makeText(
                                    viewer.applicationContext,
                                    "Device not supported",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    }
                } else {
                    val builder = AlertDialog.Builder(viewer)
                    val inflate = viewer.layoutInflater.inflate(R.layout.mirroring_popup_layout, null)
                    builder.setView(inflate)
                    val dialog = builder.create()
                    // ColorDrawable(0) is fully transparent, so only the inflated layout draws a
                    // background.
                    dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    val viewById = inflate.findViewById<Button>(R.id.btnOk)
                    inflate.findViewById<TextView>(R.id.tvTitle).text =
                        Html.fromHtml(viewer.getString(R.string.wifi_alert_mes), 0)
                    viewById.setOnClickListener(
                        CastDialogClickListener(
                            dialog,
                            viewer,
                            1
                        )
                    )
                    dialog.show()
                }
            }

            5 -> { // Print button
                if (AppState.password.isNotEmpty()) {
                    // load is outside the try, so a wrong password or an unreadable file makes it
                    // throw out of onClick rather than reach the catch.
                    val pdfDocument =
                        PDDocument.load(File(viewer.docabsPath), AppState.password)
                    try {
                        // With all security marked for removal, the saved copy is unencrypted, so
                        // the print path opens it without the password.
                        pdfDocument.isAllSecurityToBeRemoved = true
                        val cacheDir = viewer.cacheDir
                        // The copy lives at cache/temp_pdf/temp_copy.pdf: mkdirs creates the
                        // folder on first use, and each save replaces the previous copy.
                        val file = File(cacheDir, "temp_pdf")
                        if (!file.exists()) {
                            file.mkdirs()
                        }
                        viewer.tempFile = File(file, "temp_copy.pdf")
                        pdfDocument.save(viewer.tempFile)
                        pdfDocument.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        pdfDocument.close()
                    }
                    val file2 = viewer.tempFile
                    DocumentUtils.printFile(viewer, file2)
                } else {
                    DocumentUtils.printFile(viewer, File(viewer.docabsPath))
                }
            }

            else -> {
                // Night mode reloads with false as the first argument whatever isHorizontal holds,
                // and with the new night value as the second.
                if (!AppState.isNightMode) {
                    AppState.isNightMode = true
                    viewer.loadDocument(false, true)
                } else {
                    AppState.isNightMode = false
                    viewer.loadDocument(false, false)
                }
            }
        }
    }
}
