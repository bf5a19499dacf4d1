/*
 * Shows a set of image paths as numbered thumbnail rows followed by one trailing add tile.
 * Positions below the set's size map to images and the last position to the add tile. Each image
 * row gets a remove listener that rebuilds the set and renumbers the rows after it.
 */
package app.imagepdf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.listeners.AddItemClickListener
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertImage2PdfActivity
import com.bumptech.glide.Glide

class ImagePagesAdapter(
    var images: HashSet<String>,
    val activity: ConvertImage2PdfActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val VIEW_TYPE_IMAGE = 1
    private val VIEW_TYPE_ADD = 2

    override fun getItemCount(): Int {
        return images.size + 1 // Add 1 for the "Add" button
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 images, positions 0 to 2 are images and position 3 is the add tile; an empty set
        // shows only the add tile.
        return if (position < images.size) VIEW_TYPE_IMAGE else VIEW_TYPE_ADD
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ImageItemViewHolder -> {
                // The set has no indexes, so rows follow its iteration order as a list.
                val imagePath = images.toList()[position]

                Glide.with(holder.itemView).load(imagePath).into(holder.thumbnail)

                // Zero-pads single digits: position 0 shows 01, position 8 shows 09 and position 9
                // shows 10.
                holder.pageNumber.text = if (position < 9) "0${position + 1}" else (position + 1).toString()

                val removeClickListener =
                    ItemClickListener(this, position, 0)
                holder.removeButton.setOnClickListener(removeClickListener)
            }

            is AddItemViewHolder -> {
                holder.addLayout.setOnClickListener(
                    AddItemClickListener(this, 8)
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
            ImageItemViewHolder(view)
        } else if (viewType == VIEW_TYPE_ADD) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_add, parent, false)
            AddItemViewHolder(view)
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }
}
