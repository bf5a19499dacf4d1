/*
 * Caches the thumbnail, remove button and page number views of one image row, so binding needs no
 * repeated view lookups.
 */
package app.imagepdf

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R

class ImageItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    val removeButton: ImageButton = view.findViewById(R.id.removeButton)
    val pageNumber: TextView = view.findViewById(R.id.pageNumber)
}
