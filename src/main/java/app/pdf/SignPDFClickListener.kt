/*
 * Handles signing-screen clicks by action id: 0 goes back; any other id shows the search view,
 * hides the status text and second image, and expands the search field.
 */
package app.pdf

import android.view.View
import com.elvibex.office.viewer.filesreader.activities.SignPDFActivity

internal class SignPDFClickListener(
    private val activity: SignPDFActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                activity.onBackPressed()
            }

            else -> {
                activity.binding.searchView.visibility = View.VISIBLE
                activity.binding.statusText.visibility = View.GONE
                activity.binding.imageTwo.visibility = View.GONE
                activity.binding.searchView.isIconified = false
            }
        }
    }
}
