package app.pdf

import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import database.FileEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import utils.CloseUtils

// Stores the opened document once; an existing entry is handled on the main thread
suspend fun ViewerPdfDocs.saveViewerPdf() {
    val fileInfo = FileEntry(
        this.docTitle, this.docSize, this.docUri,
        AppState.docCategory, this.docDate, 0
    )

    // Uniqueness is checked by title only. A duplicate goes to DocExistsTask on the main thread,
    // and nothing is inserted.
    if (CloseUtils.getDatabase(this).fileDao().exists(this.docTitle)) {
        withContext(Dispatchers.Main, DocExistsTask(2))
    } else {
        AppState.entryAdded = true
        CloseUtils.getDatabase(this).fileDao().insert(fileInfo)
    }
}
