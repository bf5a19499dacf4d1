/*
 * Builds a recent-documents row from the viewer's title, size, URI and date plus AppState.docType,
 * and checks the database before inserting it.
 */
package app.pdf

import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the opened document once; an existing entry is handled on the main thread
suspend fun ViewerPdfDocs.saveViewerPdf() {
    val fileInfo = RecentDocsTable(
        docTitle = this.docTitle, docSize = this.docSize, docUri = this.docUri,
        docType = AppState.docType, docDateAdded = this.docDate, docId = 0
    )

    // Only docTitle goes to the existence check, so a file with a matching title but a different
    // URI takes the DocExistsTask path.
    if (MainDb.getDatabase(this).docsDao().isRecentDataExist(this.docTitle)) {
        withContext(Dispatchers.Main, DocExistsTask(2))
    } else {
        AppState.needsRefresh = true
        MainDb.getDatabase(this).docsDao().insertRecentDocs(fileInfo)
    }
}
