/*
 * Acts for the merge screen as both the search view's close listener and the result callback for
 * the merge step. Closing search undoes the toolbar's search action and shows the empty text and
 * results again; returning false lets SearchView go on with its own close handling.
 */
package app.pdf

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity

class MergeSearchHandler(private val activity: MergePDFActivity) : SearchView.OnCloseListener,
    ActivityResultCallback<ActivityResult> {
    override fun onClose(): Boolean {
        activity.binding.searchView.setIconified(false)
        activity.binding.searchView.clearFocus()
        activity.binding.searchView.visibility = View.GONE
        activity.binding.emptyText.visibility = View.VISIBLE
        activity.binding.resultsLayout.visibility = View.VISIBLE
        return false
    }

    override fun onActivityResult(result: ActivityResult) {
        // Only a successful merge result closes this screen; a cancelled merge leaves the
        // selection in place.
        if (result.resultCode == Activity.RESULT_OK) {
            activity.finish()
        }
    }
}
