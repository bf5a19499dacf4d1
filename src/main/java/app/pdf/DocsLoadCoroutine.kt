package app.pdf

import app.database.CloseUtils
import app.entities.AttachmentItem
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocsLoadCoroutine(private val docs: ViewerOtherDocs) {

    suspend fun load() {

        val item = AttachmentItem(
            docs.displayName,
            docs.tempPath,
            docs.originalName,
            docs.mimeType,
            docs.extension,
            0
        )

        // Display names are the lookup key. A new name is inserted. An existing one shows its
        // stored state instead of being inserted again.
        if (CloseUtils.getDatabase(docs).dao()
                .exists(docs.displayName) == false
        ) {
            CloseUtils.getDatabase(docs).dao().insert(item)
            // Only the view updates switch to Main. The DAO calls run on whatever dispatcher
            // called load.
            withContext(Dispatchers.Main) {
                docs.binding.iconView.setImageResource(2131231287)
            }
        } else {
            withContext(Dispatchers.Main) {
                showDocsState(docs)
            }
        }

    }
}
