/*
 * Deletes a recent document's row by title and, on the main thread, removes it from the recents
 * list at the given position.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs the actual deletion work for a recent document. */
class RecentsDeleteCoroutine(
    private val fragment: RecentsFragment,
    private val item: FileEntry,
    private val pos: Int,
) {
    suspend operator fun invoke() {
        // docTitle must be non-null, or !! throws NullPointerException. When no row with that
        // title exists, nothing is deleted and the list is left unchanged.
        val isFavourite =
            MainDb.getDatabase(fragment.requireActivity()).docsDao().isRecentDataExist(item.docTitle!!)
        if (isFavourite) {
            MainDb.getDatabase(fragment.requireActivity()).docsDao().deleteTitleFromRecent(item.docTitle!!)
            withContext(Dispatchers.Main) {
                RecentRemovalCoroutine(fragment, pos)()
            }
        }
    }
}
