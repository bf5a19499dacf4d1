package app.favourites.tasks

import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import app.binding.DocItemBinding

/**
 * The favourite icon is set before the null check, so a null holder skips both steps.
 */
suspend fun PptFilesFragment.PptThumbnailCoroutine(
    viewHolder: DocItemBinding?,
    item: DocumentFileModel
) {

    viewHolder?.ivFavourites?.setImageResource(2131231288)

    if (viewHolder == null) {
        return
    }

    DocumentUtils.tintIconByMime(item.mimeType, viewHolder, requireActivity())

}
