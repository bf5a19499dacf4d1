/*
 * Sets a row's icon back to the generic document drawable and tints it by the file's MIME type. A
 * null binding leaves everything unchanged.
 */
package app.favourites.tasks

import app.binding.DocItemBinding
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment

class ResetThumbnailCoroutine(
    private val fragment: TxtFilesFragment,
    private val holder: DocItemBinding?,
    private val file: DocumentFileModel
) {

    suspend fun run() {
        holder?.ivFavourites?.setImageResource(R.drawable.doc_ic_gen)
        holder?.let { DocumentUtils.tintIconByMime(file.mimeType, it, fragment.requireActivity()) }
    }
}
