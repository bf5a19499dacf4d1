/*
 * Hides the search field and brings back the title bar views by changing their visibility.
 */
package callbacks

import android.view.View
import androidx.appcompat.widget.SearchView
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity

/**
 * Kind 0: closing the search of UnLockPDFActivity hides it and brings back the title and the
 * search button.
 */
class SearchCloseListener(private val activity: UnLockPDFActivity, private val kind: Int) : SearchView.OnCloseListener {
    override fun onClose(): Boolean {
        // Focus is cleared first, so the field that is about to be hidden no longer holds it.
        activity.binding.svSearch.clearFocus()
        activity.binding.svSearch.visibility = View.GONE
        activity.binding.tvTitleName.visibility = View.VISIBLE
        activity.binding.ivSearchIcon.visibility = View.VISIBLE
        // Returning false lets the SearchView also run its own default close handling.
        return false
    }
}
