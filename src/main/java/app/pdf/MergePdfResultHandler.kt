/*
 * Completes the merge screen once a merge is done. It loads the documents folder path on the IO
 * dispatcher, stores it in AppState and requests a media scan of that path. It then clears the
 * adapter's selection and the selection held in AppState, sets the result and finishes the
 * activity.
 */
package app.pdf

import app.docs.AppState
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MergePdfResultHandler(
    private val activity: ConvertPdfMergePdfActivity
) {

    suspend fun invokeSuspend() {
        @Suppress("UNCHECKED_CAST")
        val docsPath = withContext(Dispatchers.IO, DocsFolderPathLoadTask(2, null) as suspend CoroutineScope.() -> String)
        AppState.docsFolderPath = docsPath
        val docsPath2 = AppState.docsFolderPath
        FileUtils.scanMedia(activity, docsPath2)
        val adapter = activity.adapter
        adapter.clearSelection()
        val selectedFiles = AppState.selectedFiles
        // The selected name is reset only when there were selected files to clear.
        if (selectedFiles.isNotEmpty()) {
            selectedFiles.clear()
            if ("" != AppState.selectedName) {
                AppState.selectedName = ""
            }
        }
        activity.setResult(-1)
        activity.finish()
    }
}
