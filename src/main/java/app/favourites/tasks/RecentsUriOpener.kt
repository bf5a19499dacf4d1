/*
 * Turns a recent entry's stored uri into a data path via DocumentUtils and, on the main thread,
 * passes the entry and path to ShowFileInfoTask.
 */
package app.favourites.tasks

import android.net.Uri
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Resolves the recent document's path from its uri and hands it on on the main thread. */
class RecentsUriOpener(
    private val item: FileEntry,
    private val fragment: RecentsFragment,
) {
    suspend operator fun invoke() {
        val uriString = item.docUri
        // A missing uri string, parsed uri or resolved path ends the call silently, with no
        // message to the user.
        if (uriString != null) {
            val uri = Uri.parse(uriString)
            if (uri != null) {
                // getDataPath runs on the caller's dispatcher.
                val file = DocumentUtils.getDataPath(fragment.requireActivity(), uri)
                if (file != null) {
                    withContext(Dispatchers.Main) {
                        ShowFileInfoTask(fragment, item, file, null).invokeSuspend(Unit)
                    }
                }
            }
        }
    }
}
