/*
 * Ends the image-to-PDF flow in three ways. Each looks up the output path on the IO dispatcher,
 * stores it in AppState.convertedFilePath and has it scanned; saving also opens it in
 * ConvertedPDFViewActivity. All three empty AppState.imagesPath and finish the converter, so the
 * next conversion starts with no images picked.
 */
package app.pdf

import android.content.Intent
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Back on the result panel: the newest file of docs Reader is scanned, the picked images are
 * cleared and the converter closes.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun convertImageFinishTask(activity: ConvertImage2PdfActivity) {
    // Only the lookup runs on IO; the scan and finish resume on the caller's dispatcher.
    AppState.convertedFilePath = withContext(Dispatchers.IO, DocsFolderPathOnceTask(2, null) as suspend CoroutineScope.() -> String)
    FileUtils.scanMedia(activity, AppState.convertedFilePath)
    AppState.imagesPath = LinkedHashSet()
    activity.finish()
}

/**
 * Open on the result panel: the newest file of docs Reader, the one just written, opens in
 * ConvertedPDFViewActivity.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun convertImageSaveTask(activity: ConvertImage2PdfActivity) {
    AppState.convertedFilePath = withContext(Dispatchers.IO, DocsFolderPathRetryTask(2, null) as suspend CoroutineScope.() -> String)
    FileUtils.scanMedia(activity, AppState.convertedFilePath)
    val intent = Intent(activity, ConvertedPDFViewActivity::class.java)
    // The path is copied into the intent before imagesPath is reset and the converter finishes, so
    // the viewer still gets it.
    intent.putExtra("Converted_File", AppState.convertedFilePath)
    activity.startActivity(intent)
    AppState.imagesPath = LinkedHashSet()
    activity.finish()
}

/**
 * Done on the result panel: the same as going back from it.
 */
internal suspend fun convertImageDoneTask(activity: ConvertImage2PdfActivity) {
    convertImageFinishTask(activity)
}
