/*
 * Tries three system screen-casting intents in turn, each only when the one before had no activity
 * to handle it, and falls back to a toast.
 */
package app.pdf

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs

/**
 * "Connect" of ViewerOtherDocs' cast dialog: closes the dialog and opens the first system cast
 * screen that exists.
 */
class DialogButtonListener(private val dialog: AlertDialog, private val activity: ViewerOtherDocs) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        try {
            // Only ActivityNotFoundException moves on here; the inner levels catch any exception.
            activity.startActivity(Intent("android.settings.WIFI_DISPLAY_SETTINGS"))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(Intent("com.samsung.wfd.LAUNCH_WFD_PICKER_DLG"))
            } catch (e2: Exception) {
                try {
                    activity.startActivity(Intent("android.settings.CAST_SETTINGS"))
                } catch (e3: Exception) {
                    // Reached only when all three launches failed; the dialog is already closed by
                    // then.
                    Toast.makeText(activity.applicationContext, "Device not supported", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
