/*
 * Toggles a recent document's favourite state. If no favourite row has its title, one is built
 * from the recent row and inserted, and the icon is reloaded. Otherwise the favourite row is
 * deleted by title and the remove task runs on the main thread.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import app.binding.DocItemBinding
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecentsFragment.prepareDocumentOpen(
    document: FileEntry,
    fragment: RecentsFragment,
    holder: DocItemBinding
) {
    val newList = AttachmentItem(
        0,
        document.docTitle,
        document.docSize,
        document.docUri,
        document.docType,
        document.docDateAdded
    )

    val alreadyRecent = MainDb.getDatabase(requireActivity())
        .docsDao()
        .isFavourteDataExist(document.docTitle!!)

    if (!alreadyRecent) {
        MainDb.getDatabase(requireActivity()).docsDao().insertFavouriteDocs(newList)
        withContext(Dispatchers.Main) {
            loadDocThumbnail(holder, document, fragment)
        }
    } else {
        MainDb.getDatabase(requireActivity()).docsDao().deleteTitleFromFavourite(document.docTitle!!)
        withContext(Dispatchers.Main) {
            RecentsRemoveFavouriteTask(holder, fragment, null).invokeSuspend(Unit)
        }
    }
    // This is set after either branch, marking the shared state as changed.
    AppState.needsRefresh = true
}
