/*
 * Finds once, at construction, the thumbnail image, number label and remove button of the
 * item_page_drop_down row that ImageListAdapter binds in mode 0.
 */
package app.imagepdf

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R

class ThumbnailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = itemView.findViewById(R.id.thumbnail)
    val label: TextView = itemView.findViewById(R.id.text_dynamic)
    val removeButton: ImageView = itemView.findViewById(R.id.remove_button)
}
