/*
 * Dispatches clicks on the image-to-PDF screen by action: 0 goes back, 1 opens the save dialog, 2
 * runs the save task and any other value runs the done task. The save and done tasks run on the
 * activity's lifecycleScope, so they are cancelled when the activity is destroyed.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.delegates.ActivityAction
import app.delegates.ActivityHandler
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import kotlinx.coroutines.launch
import naming.MessageBuilder

class ImageToPdfClickListener(
    val activity: ConvertImage2PdfActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> { // Back button
                activity.onBackPressed()
            }

            1 -> { // Convert button
                if (activity.imagePaths.isNotEmpty()) {
                    activity.binding.titleView.text = AppState.progressText
                    if (activity.imagePaths.size != 0) {
                        val join = MessageBuilder.withTimestamp(
                            System.currentTimeMillis(),
                            "Image2PDF_"
                        )
                        var string = activity.getString(R.string.pdf_ext)
                        val count = 3
                        // AppState.convertCount counts up to 3. Below 3 it is incremented and the
                        // dialog gets ActivityHandler with code 13; at exactly 3 it stays and the
                        // dialog gets ActivityAction with code 17. For example, counts 0, 1 and 2
                        // become 1, 2 and 3 with code 13, and the next click uses code 17.
                        var count2 = AppState.convertCount
                        if (count2 == count) {
                            val fileHelper = activity.fileHelper
                            // No save dialog opens when the activity has no fileHelper.
                            if (fileHelper != null) {
                                fileHelper.openSaveDialog(join, string, ActivityAction(activity, 17))
                            }
                        } else {
                            if (count2 < count) {
                                count2++
                                AppState.convertCount = count2
                            }
                            val fileHelper = activity.fileHelper
                            if (fileHelper != null) {
                                fileHelper.openSaveDialog(join, string, ActivityHandler(activity, 13))
                            }
                        }
                    } else {
                        val makeText = Toast.makeText(
                            activity.applicationContext,
                            "No Image(s) Selected!",
                            Toast.LENGTH_SHORT
                        )
                        makeText.setGravity(Gravity.BOTTOM, 0, 0)
                        makeText.show()
                    }
                }
            }

            2 -> {
                try {
                    // launch returns immediately, so this try catches only a failure to start the
                    // coroutine, not errors inside convertImageSaveTask.
                    activity.lifecycleScope.launch { convertImageSaveTask(activity) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                activity.lifecycleScope.launch { convertImageDoneTask(activity) }
            }
        }
    }

}
