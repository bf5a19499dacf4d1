package app.files

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry

fun FavouriteFilter(repo: FileListAdapter, name: String): List<FileEntry>? {
    // Null when recentItems is null; entries with null names never match.
    val filteredList: MutableList<FileEntry>? = repo.recentItems?.filter {
        it.name?.let { itName -> Ya.l.p0(itName, name, true) } == true
    }?.toMutableList()

    return filteredList
}
