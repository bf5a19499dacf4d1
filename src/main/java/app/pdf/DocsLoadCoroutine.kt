/*
 * Adds the document open in the viewer screen to the recent-documents table, once per display
 * name, and updates that screen to match. load makes its database calls directly and switches to
 * the main thread only for view changes, so it is meant to be called from a background coroutine.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocsLoadCoroutine(private val docs: ViewerOtherDocs) {

    suspend fun load() {

        val item = RecentDocsTable(0,
            docs.displayName,
            docs.tempPath,
            docs.originalName,
            docs.mimeType,
            docs.extension
        )

        // Only an explicit false inserts. The existence check and the insert are separate calls.
        if (MainDb.getDatabase(docs).docsDao()
                .isRecentDataExist(docs.displayName.toString()) == false
        ) {
            MainDb.getDatabase(docs).docsDao().insertRecentDocs(item)
            AppState.needsRefresh = true
            withContext(Dispatchers.Main) {
                docs.binding.ivShare.setImageResource(R.drawable.iv_recent_doc)
            }
        } else {
            withContext(Dispatchers.Main) {
                showDocsState(docs)
            }
        }

    }
}
