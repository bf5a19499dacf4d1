/*
 * Fills the viewer screen's document fields from the launching intent, or from AppState when the
 * intent has no data, and then binds and opens the document. For view and send intents, the
 * content URI is turned into a file path on the IO dispatcher before any field is set.
 * bindDocument then sets the title, starts loading, opens the document and sets up click handling,
 * in that order. An intent that has data but any other action binds nothing.
 */
package app.pdf

import android.content.Intent
import android.net.Uri
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IntentDocLoader(private val docs: ViewerOtherDocs) {

    suspend fun load() {
        val intentData = docs.intent.data
        // Without intent data, every field is filled from AppState instead, under the names the
        // file lists set them.
        if (intentData == null) {
            docs.originalName = AppState.uri.toString()
            docs.mimeType = AppState.mimeType
            docs.extension = AppState.date
            docs.displayName = AppState.title
            docs.tempPath = AppState.size
            docs.sourcePath = AppState.file.toString()

            bindDocument(docs)
            return
        }

        when (docs.intent.action) {
            Intent.ACTION_VIEW -> {
                val data = docs.intent.data ?: run {
                    docs.finish()
                    return
                }
                // resolveFilePath may touch storage, so it runs off the main thread; afterwards
                // load resumes on the caller's context.
                val path = withContext(Dispatchers.IO) {
                    DocumentUtils.resolveFilePath(docs, data)
                }
                docs.sourcePath = path
                docs.originalName = intentData.toString()
                bindDocument(docs)
            }

            Intent.ACTION_SEND -> {
                val stream =
                    docs.intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM) ?: run {
                        docs.finish()
                        return
                    }

                val path = withContext(Dispatchers.IO) {
                    DocumentUtils.resolveFilePath(docs, stream)
                }
                docs.sourcePath = path
                // originalName keeps the intent's data URI here, not the EXTRA_STREAM URI the path
                // was resolved from.
                docs.originalName = intentData.toString()
                bindDocument(docs)
            }
        }
    }


    private fun bindDocument(docs: ViewerOtherDocs) {
        docs.binding.tvTitle.text = docs.displayName
        ViewerOtherDocs.startLoading(docs)
        ViewerOtherDocs.openDocument(docs)
        ViewerOtherDocs.setupClickListeners(docs)
    }
}
