/*
 * Resets a list item's favourites icon to the default document drawable and then applies
 * mime-type-specific styling via DocumentUtils.
 */
package app.favourites.tasks

import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import app.binding.DocItemBinding

/** Sets the item's icon, then applies the icon handling for its mime type. */
class ThumbnailResetTask(
    private val holder: DocItemBinding?,
    private val item: DocumentFileModel,
    private val fragment: AllFilesFragment,
) {
    suspend operator fun invoke() {
        holder?.ivFavourites?.setImageResource(R.drawable.all_icon_docs)
        val type = item.mimeType
        // With a null holder both steps are skipped. The styling comes after the resource is set,
        // so the resource does not overwrite it.
        holder?.let { DocumentUtils.tintIconByMime(type, it, fragment.requireActivity()) }
    }
}
