package app.files

import q4.AttachmentItem

fun FilterRecordsByPath(repo: FileListAdapter, name: String): MutableList<AttachmentItem>? {
    // Null when favouriteItems is null; entries with null names never match.
    val filteredList: MutableList<AttachmentItem>? = repo.favouriteItems?.filter {
       it.name?.let { itName -> Ya.l.p0(itName, name, true) }==true
    }?.toMutableList()

    return filteredList
}
