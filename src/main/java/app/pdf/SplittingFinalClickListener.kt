/*
 * Routes clicks on the split result screen by action id, sharing the split list, selections and
 * password in AppState with the coroutines it starts. Id 0 flags an exit and closes; 1 splits on
 * the IO dispatcher and previews on the main thread; 2 opens the converted viewer; 3 clears shared
 * state and finishes with RESULT_OK; others go back.
 */
package app.pdf

import android.app.Activity
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import app.docs.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class SplittingFinalClickListener(
    private val activity: SplittingFinalActivity,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                AppState.exitRequested = true
                activity.finish()
            }

            1 -> {
                val list = AppState.splitList
                val dest =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/docs Reader/"
                activity.binding.pbConverting.visibility = View.VISIBLE
                // Both coroutines run in GlobalScope, so finishing the activity does not cancel
                // them.
                val splitTask =
                    GlobalScope.launch(Dispatchers.IO) {
                        splitPdfs(list, dest, activity)
                    }

                // The preview waits for the split job to finish
                GlobalScope.launch(Dispatchers.Main) {
                    // loadPreview updates views, so it runs on the main dispatcher while the split
                    // itself stays on IO.
                    loadPreview(splitTask, activity, list, dest)
                }
            }

            2 -> {
                try {
                    activity.lifecycleScope.launch {
                        openConverted(activity)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val list = AppState.splitList
                if (list.isNotEmpty()) {
                    // Selections are cleared together with the list, so an empty list leaves
                    // selections untouched.
                    AppState.selectedItems.clear()
                    list.clear()
                }
                if (AppState.password.isNotEmpty()) AppState.password = ""
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            else -> {
                activity.onBackPressed()
            }
        }
    }
}
