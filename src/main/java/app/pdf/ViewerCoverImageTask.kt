/*
 * Shows a fixed drawable, given by its numeric resource ID, on the viewer's cover image.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs

suspend fun ViewerPdfDocs.setCoverImage() {
    this.binding.coverImage.setImageResource(2131231287)
}
