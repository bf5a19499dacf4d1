/*
 * Handles the two buttons of the page-selection screen used for splitting. Action 0 checks that
 * the adapter has at least one selected page, queues a SplitData request in AppState.splitList and
 * opens SplittingFinalActivity through the activity's result launcher. With no adapter or no
 * selection, it shows a toast instead. Any other action navigates back.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.docs.AppState
import app.pritarel.SplitData
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity

class PritaRelClickListener(
    private val activity: SelectPritaRelActivity,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val b = activity
        when (action) {
            0 -> {
                val adapter = b.adapter
                var selected: Set<*>? = null
                if (adapter != null) {
                    val selectedList = adapter.selectedPages
                    selected = selectedList
                }
                // A null adapter counts as zero selected pages, so before the adapter exists a tap
                // only shows the toast.
                val size = selected?.size ?: 0
                if (size > 0) {
                    val m = AppState.splitList
                    val adapter = b.adapter
                    if (adapter != null) {
                        val selectedList = adapter.selectedPages
                        // The selected page set is copied into a new mutable list, so later
                        // selection changes in the adapter do not alter the queued request.
                        val pagesToSplit = selectedList.toMutableList()
                        val timestamp = System.currentTimeMillis()
                        // The default name is Split_ followed by the current millisecond count, so
                        // two splits get the same name only if they start in the same millisecond.
                        val defaultFileName = "Split_$timestamp"
                        val selectedFile = b.selectedFile
                        val splitData = SplitData(pagesToSplit, defaultFileName, selectedFile)
                        // The request travels through AppState.splitList; the intent carries
                        // no extras.
                        m.add(splitData)
                        val context = b.applicationContext
                        val intent = Intent(context, SplittingFinalActivity::class.java)
                        val resultLauncher = b.resultLauncher
                        resultLauncher.launch(intent)
                    }
                } else {
                    val context2 = b.applicationContext
                    val message = b.getString(R.string.select_pages_to_split)
                    Toast.makeText(context2, message, 0).show()
                }
            }
            else -> {
                b.onBackPressed()
            }
        }
    }
}
