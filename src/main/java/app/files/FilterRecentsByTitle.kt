/*
 * Works like FilterFavouritesByTitle, but on recents: it keeps the entries whose title contains
 * the query, ignoring case, in a new list.
 */
package app.files

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry

fun FilterRecentsByTitle(repo: FileListAdapter, name: String): List<FileEntry>? {
    // Null when recentItems is null; entries with null names never match.
    val filteredList: MutableList<FileEntry>? = repo.recentItems?.filter {
        it.docTitle?.let { itName -> itName.contains(name, true) } == true
    }?.toMutableList()

    return filteredList
}
