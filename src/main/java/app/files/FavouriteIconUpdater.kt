/*
 * Paints a row's favourite star on the main thread after FavouriteStateLoader has looked up its
 * state. A favourited document gets a filled star tinted by its MIME type. Any other document gets
 * an empty, untinted star.
 */
package app.files

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.core.content.ContextCompat
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.R

class FavouriteIconUpdater(
    private val host: MediaAdapter,
    private val favourite: DocumentFileModel,
    private val holder: DocumentViewHolder,
    private val isFavourite: Boolean
) {
    fun updateIcon() {
        val mime = favourite.mimeType
        val ic = holder.binding.ivFavourites
        if (isFavourite) {
            holder.binding.ivFavourites.setImageResource(R.drawable.ic_star)
            // Star tint per document type
            val mimeColors = mapOf(
                "application/msword" to R.color.md_blue_600,
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document" to R.color.md_blue_600,
                "application/vnd.ms-powerpoint" to R.color.presentation_4_color,
                "application/vnd.openxmlformats-officedocument.presentationml.presentation" to R.color.presentation_4_color,
                "application/vnd.ms-excel" to R.color.text_3_color,
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet" to R.color.text_3_color,
                "text/plain" to R.color.excel_1_color,
                "application/pdf" to R.color.presentation_1_color
            )
            // An unlisted or null MIME type falls back to the default colour. For example,
            // "image/png" gets bottom_background_1_color.
            val colorRes = mimeColors[mime] ?: R.color.bottom_background_1_color
            val color = ContextCompat.getColor(ic.context, colorRes)
            // SRC_ATOP keeps the star's drawn shape and replaces its pixels with the chosen
            // colour.
            holder.binding.ivFavourites.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        } else {
            holder.binding.ivFavourites.setImageResource(R.drawable.ic_star_none)
            // The filter must be cleared because rows are recycled. Otherwise a tint left from an
            // earlier favourite would stay on the empty star.
            holder.binding.ivFavourites.colorFilter = null
        }
    }
}
