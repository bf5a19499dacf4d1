/*
 * Reads every recent-document row from the app database and returns it as a mutable list;
 * refreshRecentDocs calls it on the IO dispatcher.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb

suspend fun RecentsFragment.loadRecentDocsQuery(): MutableList<FileEntry> {
    val db = MainDb.getDatabase(requireActivity())
    val cursorValue = db.docsDao().getAllRecentDocs()
    return cursorValue.toMutableList()
}
