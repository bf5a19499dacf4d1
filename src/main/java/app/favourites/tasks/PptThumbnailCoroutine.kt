/*
 * Marks a row as favourite by setting ivFavourites to the blue favourite drawable, then tints the
 * row's icon by MIME type.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.R
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import app.binding.DocItemBinding

suspend fun PptFilesFragment.PptThumbnailCoroutine(
    viewHolder: DocItemBinding?,
    item: DocumentFileModel
) {

    viewHolder?.ivFavourites?.setImageResource(R.drawable.iv_favourite_blue_list)

    // With a null holder, the safe call above skips the image and this return skips tinting.
    if (viewHolder == null) {
        return
    }

    DocumentUtils.tintIconByMime(item.mimeType, viewHolder, requireActivity())

}
