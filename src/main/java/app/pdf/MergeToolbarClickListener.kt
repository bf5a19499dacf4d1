/*
 * Handles the merge screen's toolbar clicks, one instance per button by action code: 0 starts the
 * merge, 1 goes back, and any other code opens the search view. A merge needs at least two entries
 * in AppState.selectedFiles; with one or none, a toast asks for more. The merge activity is
 * launched through the screen's pickerLauncher, and its result decides whether this screen
 * finishes.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity

class MergeToolbarClickListener(val activity: MergePDFActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                if (AppState.selectedFiles.size >= 2) {
                    val intent = Intent(activity, ConvertPdfMergePdfActivity::class.java)
                    activity.pickerLauncher.launch(intent)
                } else {
                    Toast.makeText(
                        activity.applicationContext,
                        activity.getString(R.string.select_two_files_to_merge),
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }

            1 -> {
                activity.onBackPressed()
            }

            else -> {
                // MergeSearchHandler.onClose reverses these three visibility changes.
                activity.binding.searchView.visibility = View.VISIBLE
                activity.binding.emptyText.visibility = View.GONE
                activity.binding.resultsLayout.visibility = View.GONE
                activity.binding.searchView.setIconified(false)
            }
        }

    }
}
