/*
 * Gets a string from DocsFolderPathTask on the IO dispatcher, stores it as the converted path and
 * passes it to the converted-PDF viewer. It then clears the shared split list, selections and
 * stored password, and finishes the splitting screen with RESULT_OK.
 */
package app.pdf

import android.app.Activity
import android.content.Intent
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.SplittingFinalActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun openConverted(activity: SplittingFinalActivity) {
    AppState.convertedPath = null

    // The cast lets the task object serve as withContext's block, whose result must be the path
    // String.
    AppState.convertedPath = withContext(Dispatchers.IO, DocsFolderPathTask(2, null) as suspend CoroutineScope.() -> String)

    val intent = Intent(activity, ConvertedPDFViewActivity::class.java)
    intent.putExtra("Converted_File", AppState.convertedPath)
    activity.startActivity(intent)

    val list = AppState.splitList
    if (list.isNotEmpty()) {
        AppState.selectedItems.clear()
        list.clear()
    }
    if (AppState.password.isNotEmpty()) AppState.password = ""
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
