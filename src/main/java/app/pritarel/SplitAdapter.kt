package app.pritarel

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.diff.BitmapDiffCallback
import app.imagepdf.ItemClickListener
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import java.util.LinkedHashSet

/**
 * Pages arrive as bitmaps through paging, so an item can be null while it loads. Null positions
 * are not bound.
 */
class SplitAdapter(val activity: SelectPritaRelActivity) :
    PagingDataAdapter<Bitmap, PageViewHolder>(BitmapDiffCallback()) {

    // Selected page numbers (1-based)
    val selectedPages = LinkedHashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.page_item, parent, false)

        return PageViewHolder(this, view)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val thumbnail = getItem(position)
        if (thumbnail != null) {
            holder.thumbnail.setImageBitmap(thumbnail)


            // Get the current page number
            val pageNumber = holder.position + 1

            // Check if the page is in the selected pages list
            val isChecked = holder.adapter.selectedPages.contains(pageNumber)

            // Set checkbox and overlay
            val checkBox = holder.checkBox
            val overlay = holder.selectionOverlay
            // Both branches set checkbox and overlay, because a recycled holder keeps the previous
            // page's state.
            if (isChecked) {
                checkBox.isChecked = true
                overlay.visibility = View.VISIBLE
            } else {
                checkBox.isChecked = false
                overlay.visibility = View.GONE
            }

            // Set page number
            val pageNumberText = holder.pageNumber
            pageNumberText.text = pageNumber.toString()

            // Format numbers (01, 02, ...)
            if (holder.position < 9) {
                pageNumberText.text = "0${pageNumber}"
            } else {
                pageNumberText.text = pageNumber.toString()
            }


            // A click toggles the 1-based page number in the selection and reports the selected
            // count. It is rebound on every bind so a recycled view toggles its current page.
            holder.itemView.setOnClickListener(ItemClickListener(holder.adapter, pageNumber, 1))

        }

    }
}
