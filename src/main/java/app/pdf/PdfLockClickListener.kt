/*
 * One click listener class serves several PdfLockActivity buttons, with the fixed index choosing
 * the action when the listener is made.
 */
package app.pdf

import android.content.Intent
import android.view.View
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity

/**
 * index selects the action: 0 goes back, 1 opens the locked file, 2 finishes, and any other value
 * opens search.
 */
class PdfLockClickListener(private val activity: PdfLockActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.onBackPressed()

            1 -> {
                val intent = Intent(activity, ConvertedPDFViewActivity::class.java)
                // The viewer is given AppState.lastPath, the path recorded in pdfLockCheckTask
                // when locking was confirmed.
                intent.putExtra("Converted_File", AppState.lastPath)
                activity.startActivity(intent)
                // The lock screen finishes after starting the viewer, so going back from the
                // viewer skips it.
                activity.finish()
            }

            2 -> activity.finish()

            else -> {
                // The reverse of PdfLockActivity.hideSearch.
                activity.binding.searchView.visibility = View.VISIBLE
                activity.binding.textOne.visibility = View.GONE
                activity.binding.imageThree.visibility = View.GONE
                // Setting isIconified to false expands the search view, ready for typing.
                activity.binding.searchView.isIconified = false
            }
        }
    }
}
