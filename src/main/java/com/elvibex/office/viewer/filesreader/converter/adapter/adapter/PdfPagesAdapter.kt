/*
 * Shows rendered PDF page bitmaps as tiles the user can tick to choose pages by number. Picks are
 * kept in selctPages as 1-based page numbers. Each tap toggles its page, rebinds all tiles and
 * reports the new pick count through the DocClickListener, and getSelectedPages returns the picks
 * as a list.
 */
package com.elvibex.office.viewer.filesreader.converter.adapter.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.interfaces.DocClickListener
import com.bumptech.glide.Glide

class PdfPagesAdapter(
    private val onDocClick: DocClickListener,
    private val pages: List<Bitmap>,
    private val path: String,
) :  RecyclerView.Adapter<PdfPagesAdapter.ImageViewHolder>() {
    /**
     * mutableSetOf gives a LinkedHashSet, so getSelectedPages lists pages in the order they were
     * picked, not in page order.
     */
    val selctPages : MutableSet<Int> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_split_pages, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val pageImage = pages[position]
        Glide.with(holder.itemView)
            .load(pageImage)
            .into(holder.imageView)

        // Adapter positions start at 0, while page numbers start at 1.
        val pageNo = position + 1
        if(selctPages.contains(pageNo)) {
            holder.cbSelected.isChecked = true
            holder.relBorder.visibility = View.VISIBLE
        } else {
            holder.cbSelected.isChecked = false
            holder.relBorder.visibility = View.GONE
        }
        holder.tvPageNo.text = pageNo.toString()

        // Pad single-digit page numbers with a leading zero
        if(position <9) {
            // Page numbers 1 to 9 show as "01" to "09". Page 10 onward is shown as is.
            holder.tvPageNo.text = "0${pageNo}"
        } else {
            holder.tvPageNo.text  = pageNo.toString()
        }

        holder.itemView.setOnClickListener {
            if (selctPages.contains(pageNo)) {
                selctPages.remove(pageNo)
            } else selctPages.add(pageNo)

            // All tiles are rebound, then the listener receives the size of the updated set, e.g.
            // 2 after picking pages 3 and 5.
            notifyDataSetChanged()
            onDocClick.onDockClick(selctPages.size)
        }
    }

    override fun getItemCount(): Int = pages.size

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val relBorder: RelativeLayout = itemView.findViewById(R.id.relBorder)
        val cbSelected: CheckBox = itemView.findViewById(R.id.cbSelected)
        val tvPageNo: TextView = itemView.findViewById(R.id.selectedImageCounter)

    }

    fun getSelectedPages() : List<Int> {
        // Returns a copy, so later taps do not change a list already handed out.
        return selctPages.toList()
    }
}
