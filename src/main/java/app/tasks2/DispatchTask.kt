/*
 * Updates UnLockPDFActivity's loading and empty views from a finished listing; it touches views,
 * so it must run on the main thread.
 */
package app.tasks2

import android.view.View
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity

/**
 * Kind 10: once the protected PDFs are listed, the loading indicator goes and, with no file, the
 * empty view shows.
 */
class DispatchTask(private val kind: Int, private val list: List<*>, private val activity: UnLockPDFActivity) : Runnable {
    override fun run() {
        activity.binding.progressBarFiles.visibility = View.GONE
        // The empty view is set both ways, so a later run with files hides it.
        activity.binding.conNotFoundFiles.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
    }
}
