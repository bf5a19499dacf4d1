/*
 * Finishes the activity it was built with on any click, whichever view was clicked.
 */
package listeners

import android.app.Activity
import android.view.View

/**
 * Back button of a screen (kind 10: the print preview): closes it.
 */
class BackClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
