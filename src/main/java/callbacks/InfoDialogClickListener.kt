/*
 * Runs on the confirm click. The dialog closes first, then the file at the viewer's current path
 * is removed from disk. Only if that succeeds is its recent entry deleted in the background before
 * the viewer finishes.
 */
package callbacks

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/**
 * "Yes" of ViewerOtherDocs' delete dialog: deletes the open document, drops it from the recents
 * and closes the viewer.
 */
class InfoDialogClickListener(private val activity: ViewerOtherDocs, private val dialog: AlertDialog) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        val file = File(activity.currentPath.toString())
        // exists is checked first, so a file that is already gone goes straight to the failure
        // toast without a delete attempt.
        if (file.exists() && file.delete()) {
            val title = activity.displayName.toString()
            val db = MainDb.getDatabase(activity.applicationContext)
            // The recent row is matched by display title, not by path. The query runs on the IO
            // dispatcher in the activity's coroutine scope.
            activity.launch(Dispatchers.IO) { db.docsDao().deleteTitleFromRecent(title) }
            Toast.makeText(activity.applicationContext, "File deleted", Toast.LENGTH_SHORT).show()
            // Closes the viewer right away, without waiting for the database delete.
            activity.finish()
        } else {
            Toast.makeText(activity.applicationContext, "File could not be deleted", Toast.LENGTH_SHORT).show()
        }
    }
}
