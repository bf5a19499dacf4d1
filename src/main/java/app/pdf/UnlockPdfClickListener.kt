package app.pdf

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.docs.AppState
import app.docs.showPath
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * index selects the action: 0 goes back, 1 opens the result, 2 finishes, and any other value opens
 * search.
 */
class UnlockPdfClickListener(private val activity: UnLockPDFActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.onBackPressed()

            1 -> {
                try {
                    activity.lifecycleScope.launch {
                        // lastPath is cleared and the Documents folder shown before the IO work.
                        // lastPath only receives its new value after createDocsPath returns.
                        AppState.lastPath = null
                        showPath(activity, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/docs Reader" + "/")
                        AppState.lastPath = withContext(Dispatchers.IO) {
                            createDocsPath(2)
                        }
                        val intent =
                            Intent(activity, ConvertedPDFViewActivity::class.java)
                        // The intent is built after withContext returns, so the extra carries the
                        // new path.
                        intent.putExtra("Converted_File", AppState.lastPath)
                        showPath(activity, AppState.lastPath)
                        activity.startActivity(intent)
                        activity.finish()
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                activity.finish()
            }

            else -> {
                // This is the reverse of CallbackAdapter.onSearchClosed.
                activity.binding.searchView.visibility = View.VISIBLE
                activity.binding.titleLayout.visibility = View.GONE
                activity.binding.rightPanel.visibility = View.GONE
                activity.binding.searchView.isIconified = false
            }
        }
    }

}
