/*
 * Handles clicks in UnLockPDFActivity according to the index fixed at construction. Index 0 goes
 * back and 2 finishes the activity. Any other unlisted index shows the search view, which
 * CallbackAdapter.onClose hides again. Index 1 runs a lifecycle coroutine that clears
 * AppState.lastPath, scans the docs Reader folder, and gets a new lastPath from DocsFolderPathTask
 * on IO. It then scans that path and opens ConvertedPDFViewActivity with it as Converted_File
 * before finishing.
 */
package app.pdf

import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import kotlinx.coroutines.CoroutineScope
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UnlockPdfClickListener(private val activity: UnLockPDFActivity, private val index: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (index) {
            0 -> activity.onBackPressed()

            1 -> {
                // The try covers only the launch call, so exceptions thrown inside the coroutine
                // are not caught here.
                try {
                    activity.lifecycleScope.launch {
                        AppState.lastPath = null
                        FileUtils.scanMedia(activity, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/docs Reader" + "/")
                        @Suppress("UNCHECKED_CAST")
                        AppState.lastPath = withContext(Dispatchers.IO, DocsFolderPathTask(2, null) as suspend CoroutineScope.() -> String)
                        val intent =
                            Intent(activity, ConvertedPDFViewActivity::class.java)
                        intent.putExtra("Converted_File", AppState.lastPath)
                        FileUtils.scanMedia(activity, AppState.lastPath)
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
                activity.binding.svSearch.visibility = View.VISIBLE
                activity.binding.tvTitleName.visibility = View.GONE
                activity.binding.ivSearchIcon.visibility = View.GONE
                // Setting isIconified to false expands the SearchView at once, so its query field
                // is open without a second tap.
                activity.binding.svSearch.isIconified = false
            }
        }
    }

}
