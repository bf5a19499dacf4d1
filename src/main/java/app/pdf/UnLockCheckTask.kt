/*
 * Checks whether a PDF is protected, then continues on the main thread with OpenLockedPdfTask,
 * which gets the check's result, the activity and the model's path.
 */
package app.pdf

import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The protection check runs on the caller's dispatcher; OpenLockedPdfTask then refuses a
 * protected file or prints it on the main thread.
 */
@Suppress("UNCHECKED_CAST")
suspend fun unLockCheckTask(file: File, activity: PdfLockActivity, model: DocumentFileModel) {
    val protectedFile = DocumentUtils.isPdfBroken(file)
    // withContext suspends until the main-thread block finishes, so this function returns only
    // after it.
    withContext(
        Dispatchers.Main,
        OpenLockedPdfTask(protectedFile, activity, model.getAbsPath, null) as suspend CoroutineScope.() -> Unit
    )
}
