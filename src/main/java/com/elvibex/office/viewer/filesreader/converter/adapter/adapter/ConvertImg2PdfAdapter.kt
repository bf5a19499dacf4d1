/*
 * Feeds a RecyclerView with the images picked for PDF conversion, followed by one trailing tile
 * that reopens the picker. Each image row shows its thumbnail through Glide and a two-digit
 * position number. Its cancel button shrinks the set and writes the result back to
 * Constants.selectedImages, so the shared selection and this list stay equal. Rows find their
 * image by position in the HashSet's iteration order.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.models.Constants
import com.bumptech.glide.Glide

class ConvertImg2PdfAdapter(private var images: HashSet<String> ,  private val ctx: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private val VIEW_TYPE_IMAGE = 1
    private val VIEW_TYPE_ADD = 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_IMAGE) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_convert_image, parent, false)
            ImageViewHolder(view)
        } else if (viewType == VIEW_TYPE_ADD) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_add, parent, false)
            AddViewHolder(view)
        } else {
            throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ImageViewHolder) {
            val imagePath = images.elementAt(position)
            Glide.with(holder.itemView)
                .load(imagePath)
                .into(holder.imageView)

            // Pad single-digit counters with a leading zero
            if(position < 9) {
                // Position 0 shows "01" and position 8 shows "09". From position 9 on, the plain
                // number is shown, e.g. "10".
                holder.selectedImageCounter.text = "0${position + 1}"
            } else {
                holder.selectedImageCounter.text = "${position + 1}"
            }

            holder.imageCancel.setOnClickListener {
                // Copies the set, drops the path at the position this row was bound with, and
                // stores the copy in both the shared Constants selection and this adapter.
                val set = images.toMutableSet()
                set.remove(images.elementAtOrNull(position))
                Constants.selectedImages =  set.toHashSet()
                images =  set.toHashSet()

                notifyItemRemoved(position)
                // Rows after the removed one are rebound so their counters shift down. With 3
                // images and position 1 removed, itemCount becomes 3 and positions 1 and 2 are
                // refreshed.
                notifyItemRangeChanged(position, itemCount - position)
            }
        } else if (holder is AddViewHolder) {
            holder.addButton.setOnClickListener {
                // Opens Image2PdfActivity and finishes this activity, so the picker replaces the
                // current screen rather than stacking on it.
                ctx.startActivity(Intent(ctx, Image2PdfActivity::class.java))
                ctx.finish()
            }
        }
    }

    /**
     * One slot beyond the images holds the add tile. For example, 2 images give 3 items, and
     * position 2 is the add tile.
     */
    override fun getItemCount(): Int = images.size + 1

    override fun getItemViewType(position: Int): Int {
        return if (position < images.size) VIEW_TYPE_IMAGE else VIEW_TYPE_ADD
    }

    // ViewHolder for images
    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val imageCancel: ImageButton = itemView.findViewById(R.id.ivCancel)
        val selectedImageCounter: TextView = itemView.findViewById(R.id.selectedImageCounter)
    }

    // ViewHolder for the "add" button
    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addButton: RelativeLayout = itemView.findViewById(R.id.lyt_parent_container)
    }

}
