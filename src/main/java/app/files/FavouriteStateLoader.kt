/*
 * Reads a row's favourite state on IO, then updates its star on Main, so the database query never
 * blocks the UI thread.
 */
package app.files

import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FavouriteStateLoader(
    private val holder: DocumentViewHolder,
    private val item: DocumentFileModel,
    private val host: MediaAdapter
) {
    suspend fun load() {
        // A null title is looked up as an empty path.
        val path = item.title ?: ""
        val adapter = holder.adapter
        val isFavourite = withContext(Dispatchers.IO) {
            FavouriteQuery(adapter, path).load()
        }
        withContext(Dispatchers.Main) {
            FavouriteIconUpdater(
                host,
                item,
                holder,
                isFavourite
            ).updateIcon()
        }
    }
}
