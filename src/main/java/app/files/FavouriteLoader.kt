/*
 * Reads an entry's favourite flag via LoadDocumentTask on the IO dispatcher, then tints the
 * holder's favourites icon with it on the main dispatcher.
 */
package app.files

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry

suspend fun FavouriteLoader(
    holder: DocumentAdapterViewHolder,
    entry: FileEntry,
    repo: FileListAdapter
) {
    val documentName = entry.docTitle.orEmpty()
    val isFavourite = withContext(Dispatchers.IO) {
        LoadDocumentTask(holder.host, documentName, null).invokeSuspend(Unit) as Boolean
    }

    withContext(Dispatchers.Main) {
        // A null docType skips the tint, though the lookup has already run.
        val path = entry.docType ?: return@withContext
        repo.setFileIconTint(
            path,
            holder.binding.ivFavourites,
            isFavourite,
            holder.binding.ivFavourites
        )
    }
}
