package app.pdf

import android.widget.EditText
import android.widget.Toast
import app.dialogs.AlertDialog2
import app.docs.showPath
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Runs NullFileCoroutine(new) on the IO dispatcher and, if it returns false, shows a failure
 * toast, closes the dialog and stops. Otherwise it shows the edited text as the title, runs
 * FileCoroutine(new, old) on IO, confirms with a toast, dismisses the dialog, calls showPath with
 * the old path and finishes the activity. The UI work runs on the caller's context, so the caller
 * must be on the main thread.
 */
suspend fun renameFile(activity: ConvertedPDFViewActivity, editText: EditText, alertDialog: AlertDialog2, old : File, new: File) {


        val isRenamed = withContext(Dispatchers.IO) {
            NullFileCoroutine(new)
        }
        if (!isRenamed) {
            Toast.makeText(
                activity.applicationContext,
                "Failed to rename file!",
                Toast.LENGTH_SHORT
            ).show()
            alertDialog.dismiss()
            return
        }
        val newValue = editText.text.toString()
        activity.binding.titleView.text = newValue
        withContext(Dispatchers.IO) {
            FileCoroutine(new, old)
        }
        Toast.makeText(activity.applicationContext, "Rename Successful!!", Toast.LENGTH_SHORT)
            .show()
        alertDialog.dismiss()
        showPath(activity, old.toString())
        activity.finish()
}
