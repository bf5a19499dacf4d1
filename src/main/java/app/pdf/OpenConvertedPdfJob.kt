/*
 * After a lock, this refreshes the app's Documents folder and resolves the output path on the IO
 * dispatcher. It then opens that file in ConvertedPDFViewActivity and closes the lock screen.
 */
package app.pdf

import android.content.Intent
import android.os.Environment
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import files.DocumentFileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun openConvertedPdfJob(activity: PdfLockActivity) {
    // The path is set to null first so that no path from an earlier run stays in AppState while
    // the lookup runs.
    AppState.convertedFilePath = null
    val externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_DOCUMENTS
    ).absolutePath + "/docs Reader/"
    DocumentFileHelper.notifyPath(activity, externalStoragePublicDirectory)
    AppState.convertedFilePath = withContext(Dispatchers.IO) { DocsFolderPathRetryTask() }
    val intent = Intent(activity, ConvertedPDFViewActivity::class.java)
    intent.putExtra("Converted_File", AppState.convertedFilePath)
    DocumentFileHelper.notifyPath(activity, AppState.convertedFilePath)
    activity.startActivity(intent)
    activity.finish()
}
