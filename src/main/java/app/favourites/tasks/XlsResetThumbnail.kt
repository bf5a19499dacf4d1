/*
 * Puts the blue favourite icon on a spreadsheet row and tints its document icon by the item's MIME
 * type.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.R
import app.binding.DocItemBinding
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment

suspend fun xlsResetThumbnail(
    holder : DocItemBinding?,
    item : DocumentFileModel,
    fragment : XlsFilesFragment
) {
    holder?.ivFavourites?.setImageResource(R.drawable.iv_favourite_blue_list)
    // When the binding is null, the tint is skipped and the icon call above has already done
    // nothing.
    if (holder == null) return
    DocumentUtils.tintIconByMime(item.mimeType, holder, fragment.requireActivity())
}
