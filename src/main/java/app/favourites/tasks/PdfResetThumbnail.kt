package app.favourites.tasks

import app.binding.DocItemBinding
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment

suspend fun pdfResetThumbnail(
    holder : DocItemBinding?,
    item : DocumentFileModel,
    fragment : PdfFilesFragment
) {
    // Safe calls make a null holder skip the placeholder, and the tint step is skipped too.
    holder?.ivFavourites?.setImageResource(2131231288)
    if (holder == null) return
    DocumentUtils.tintIconByMime(item.mimeType, holder, fragment.requireActivity())
}
