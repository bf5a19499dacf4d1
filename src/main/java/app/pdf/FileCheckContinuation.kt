/*
 * Checks the activity's file on the IO dispatcher, then either shows a toast and closes the
 * activity or sets up its list and buttons.
 */
package app.pdf

import android.widget.Toast
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
suspend fun checkFileExists(activity: SelectPritaRelActivity) {
    val fileExists: Boolean = withContext(Dispatchers.IO, SplitFileExistsTask(activity, null) as suspend CoroutineScope.() -> Boolean)

    // withContext resumes on the caller's context, so these UI calls run where checkFileExists was
    // called.
    if (!fileExists) {
        Toast.makeText(activity, "File may be changed or removed", Toast.LENGTH_SHORT).show()
        activity.finish()
    } else {
        activity.setupRecyclerView()
        activity.setupButtons()
    }
}
