/*
 * Resets a recents row's icon to the default PDF drawable, then tints it by the document's MIME
 * type when one is stored.
 */
package app.favourites.tasks

import app.binding.DocItemBinding
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment

suspend fun RecentsFragment.loadDocThumbnail(
    holder: DocItemBinding?,
    document: FileEntry,
    fragment: RecentsFragment
) {
    holder?.ivFavourites?.setImageResource(R.drawable.ic_pdf_5)
    val mimeType = document.docType
    if (mimeType != null) {
        // With a null holder, nothing is set or tinted.
        DocumentUtils.tintIconByMime(
            mimeType,
            holder ?: return,
            fragment.requireActivity()
        )
    }
}
