/*
 * Handles taps on the document viewer's toolbar. Each listener instance is built with a fixed
 * action code, and onClick dispatches on it: go back, open the overflow menu, rename, share
 * through a FileProvider uri, start casting, or show the info dialog for any other code. The menu
 * and the cast dialog pass their own clicks to DocsMenuItemListener and DialogButtonListener.
 */
package app.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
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
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.bumptech.glide.c_2
import java.io.File

/**
 * One instance serves one button. Codes 0 to 4 are mapped, and anything else falls through to the
 * info dialog.
 */
class DocsActionListener(private val docsActivity: ViewerOtherDocs, private val actionCode: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionCode) {
            0 -> {
                docsActivity.onBackPressed()
            }
            1 -> {
                val popupMenu = PopupMenu(docsActivity, docsActivity.binding.ivMenuMore)
                popupMenu.inflate(R.menu.menu_popup)

                // Set the menu item click listener
                popupMenu.setOnMenuItemClickListener(DocsMenuItemListener(docsActivity))

                // Show the PopupMenu
                popupMenu.show()
            }
            2 -> docsActivity.showRenameDialog(docsActivity.originalName, docsActivity.displayName)
            3 -> {
                // originalName is held as a uri string. It is parsed back to a Uri and resolved to
                // a file path, which FileProvider wraps in a content uri under the app's provider
                // authority.
                val dataPath = DocumentUtils.getDataPath(docsActivity, docsActivity.originalName?.let { Uri.parse(it) })
                val contentUri = FileProvider.getUriForFile(
                    docsActivity.applicationContext,
                    "com.elvibex.office.viewer.filesreader.provider",
                    File(dataPath)
                )
                // shareFiles takes a list, so the single uri is wrapped in one.
                val paths = ArrayList<Uri>()
                paths.add(contentUri)
                DocumentUtils.shareFiles(docsActivity, paths)

            }
            4 -> {
                // When c_2.C returns true, the casting settings screens are opened directly.
                // Otherwise a dialog with instructions and a connect button is shown.
                if (c_2.C(docsActivity)) {
                    // Try the known display/cast settings screens one after another
                    try {
                        docsActivity.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        // Each fallback runs only if starting the previous intent threw. The toast
                        // appears only when all three attempts fail.
                        try {
                            docsActivity.startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
                        } catch (e1: Exception) {
                            e1.printStackTrace()
                            try {
                                docsActivity.startActivity(Intent("android.settings.CAST_SETTINGS"))
                            } catch (e2: Exception) {
                                Toast.makeText(docsActivity.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                } else {
                    val share = AlertDialog.Builder(docsActivity)
                    val wifiDisplayShare = docsActivity.layoutInflater.inflate(R.layout.file_cast_dialog, null)
                    share.setView(wifiDisplayShare)
                    val shareDialog = share.create()
                    // Swaps the default window background for a transparent one, so only the
                    // inflated layout's background shows.
                    shareDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val wifiDisplayBtn = wifiDisplayShare.findViewById<Button>(R.id.btn_connect)
                    val instructionsDisplay = wifiDisplayShare.findViewById<TextView>(R.id.tv_wireless_alert)
                    // The message string is parsed as HTML, so markup inside it is rendered rather
                    // than shown as text.
                    instructionsDisplay.text = Html.fromHtml(docsActivity.getString(R.string.wifi_alert_mes), 0)

                    wifiDisplayBtn.setOnClickListener(DialogButtonListener(shareDialog, docsActivity))

                    shareDialog.show()
                }
            }

            else -> docsActivity.showInfoDialog()
        }
    }
}
