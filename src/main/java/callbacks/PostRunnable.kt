/*
 * Defers the refresh to a later turn of the message queue, so it runs after the code that posted
 * it has finished switching the mode.
 */
package callbacks

import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs

/**
 * Posted after ViewerOtherDocs changes the pen mode (1 pen on, 0 pen off): the screen's views are
 * refreshed once the new mode is applied.
 */
class PostRunnable(private val activity: ViewerOtherDocs, private val mode: Int) : Runnable {
    override fun run() {
        activity.refreshViews()
    }
}
