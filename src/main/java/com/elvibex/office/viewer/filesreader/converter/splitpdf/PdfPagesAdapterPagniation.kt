/*
 * Shows PDF page bitmaps from paging data as selectable thumbnails and tracks which pages the user
 * has ticked. Each bind derives a one-based page number from the holder position, then sets the
 * check box and border from selctPages and labels the page. A click toggles that number in the
 * set, rebinds all items, and tells the listener how many pages are now selected.
 */
package com.elvibex.office.viewer.filesreader.converter.splitpdf

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.interfaces.DocClickListener

class PdfPagesAdapterPagniation(private val  onDocClick: DocClickListener) :
    PagingDataAdapter<Bitmap, PdfPagesAdapterPagniation.PdfPageViewHolder>(BitmapDiffCallback()) {


    /**
     * Holds one-based page numbers, the form that splitAndSavePages checks against. Being a set,
     * it keeps each page at most once.
     */
    val selctPages = mutableSetOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfPageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_split_pages, parent, false)
        return PdfPageViewHolder(view)
    }

    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        // getItem can return null for a placeholder that has not loaded yet, and then the holder
        // is left as it was.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class PdfPageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val relBorder: RelativeLayout = itemView.findViewById(R.id.relBorder)
        val cbSelected: CheckBox = itemView.findViewById(R.id.cbSelected)
        val tvPageNo: TextView = itemView.findViewById(R.id.selectedImageCounter)

        fun bind(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
            val page: Int = getPosition() + 1
            if (selctPages.contains(page)) {
                cbSelected.isChecked = true
                relBorder.setVisibility(View.VISIBLE)
            } else {
                cbSelected.isChecked = false
                relBorder.setVisibility(View.GONE)
            }
            tvPageNo.text = page.toString()
            // Pads single-digit pages: position 3 gives page 4 and the label 04, while position 9
            // gives page 10, shown unpadded.
            if (getPosition() < 9) {
                tvPageNo.setText("0$page")

            } else {
                tvPageNo.text = page.toString()

            }


            // page is captured at bind time, so a click toggles the number this holder was last
            // bound to.
            itemView.setOnClickListener(View.OnClickListener { v: View? ->
                if (selctPages.contains(page)) {

                    selctPages.remove(page)
                } else {

                    selctPages.add(page)
                }
                // Rebinding every item reapplies the check and border state from the set.
                notifyDataSetChanged()
                onDocClick.onDockClick(selctPages.size)
            })

        }

      }
    /**
     * Returns a copy in the set's iteration order, which is the order pages were first selected.
     */
    fun getSelectedPages(): List<Int> = selctPages.toList()
    private class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {
        override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean {
            // sameAs compares size, configuration and pixels, so an identical re-rendered page
            // counts as unchanged.
            return oldItem.sameAs(newItem)
        }
    }
}
