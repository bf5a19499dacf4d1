/*
 * Finishes a merge by fetching the result path on the IO dispatcher and storing it in shared
 * AppState, then adds that file to the media index, clears every selection and closes the activity
 * with a result.
 */
package app.pdf

import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
internal suspend fun finishMergePdf(activity: ConvertPdfMergePdfActivity) {
    AppState.convertedFilePath = withContext(Dispatchers.IO, DocsFolderPathCheckTask(2, null) as suspend CoroutineScope.() -> String)
    FileUtils.scanMedia(activity, AppState.convertedFilePath)
    activity.adapter.clearSelection()
    val list = AppState.selectedFiles
    if (!list.isEmpty()) {
        list.clear()
        if (AppState.selectedName != "") {
            AppState.selectedName = ""
        }
    }
    // -1 is the value of Activity.RESULT_OK.
    activity.setResult(-1)
    activity.finish()
}
