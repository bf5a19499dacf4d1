/*
 * Passes SearchView's close event on to PDFListForSplitActivity.closeSearch.
 */
package events

import androidx.appcompat.widget.SearchView
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity

/**
 * Kind 26: closing the search of PDFListForSplitActivity collapses it and restores the list.
 */
class PaidEventListener(private val activity: PDFListForSplitActivity, private val kind: Int) :
    SearchView.OnCloseListener {

    override fun onClose(): Boolean {
        activity.closeSearch()
        // Returning false lets SearchView also carry out its own close handling after closeSearch.
        return false
    }
}
