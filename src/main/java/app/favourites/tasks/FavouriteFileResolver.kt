/*
 * Turns a favourite's stored URI string into a data path, then passes that path, the fragment and
 * the item to FavouriteOpenFile on the main dispatcher.
 */
package app.favourites.tasks

import android.net.Uri
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FavouriteFileResolver(
    item: AttachmentItem,
    fragment: FavouriteFragment
) {
    // This is null when favUri is null, and that null is still handed on to FavouriteOpenFile.
    val filePath =
        item.favUri?.let { Uri.parse(it) }
            ?.run { DocumentUtils.getDataPath(fragment.requireActivity(), this) }

    withContext(Dispatchers.Main) {
        FavouriteOpenFile(
            filePath,
            fragment,
            item, null).invokeSuspend(Unit)
    }
}
