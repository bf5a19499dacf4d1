/*
 * Action 0 goes back; any other action hides the title and avatar and shows the search view, and
 * isIconified = false expands it into an editable field.
 */
package app.pdf

import android.view.View
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity

class PdfSplitClickListener(
    val activity: PDFListForSplitActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                activity.binding.searchView.visibility = View.VISIBLE
                activity.binding.title.visibility = View.GONE
                activity.binding.avatar.visibility = View.GONE
                activity.binding.searchView.isIconified = false
            }
        }
    }
}
