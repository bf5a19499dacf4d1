package app.pdf

import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.activities.PDFListForSplitActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The isPdfBroken result is passed to OpenPritaRelTask, which runs on the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun splitFile(fileToSplit: File, activity: PDFListForSplitActivity, imgPath: String) {
    val avoidPassword = DocumentUtils.isPdfBroken(fileToSplit)
    withContext(
        Dispatchers.Main,
        OpenPritaRelTask(avoidPassword, activity, fileToSplit, imgPath, null) as suspend CoroutineScope.() -> Unit
    )
}
