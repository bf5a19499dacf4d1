/*
 * Keeps the adapter's favourites whose title contains the query, ignoring case, in a new list.
 */
package app.files

import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem

fun FilterFavouritesByTitle(repo: FileListAdapter, name: String): MutableList<AttachmentItem>? {
    // Null when favouriteItems is null; entries with null names never match.
    val filteredList: MutableList<AttachmentItem>? = repo.favouriteItems?.filter {
       // Because case is ignored, "rep" matches "Report.pdf".
       it.favTitle?.let { itName -> itName.contains(name, true) }==true
    }?.toMutableList()

    return filteredList
}
