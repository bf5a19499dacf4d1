/*
 * Holds one page row's thumbnail, selection overlay, checkbox and page-number views, plus the
 * SplitAdapter whose selectedPages are read during binding.
 */
package app.pritarel

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R

class PageViewHolder(val adapter: SplitAdapter, view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Each id must exist in the inflated layout; a missing one fails here at construction because
     * the fields are non-null.
     */
    val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    val selectionOverlay: RelativeLayout = view.findViewById(R.id.selectionOverlay)
    val checkBox: CheckBox = view.findViewById(R.id.checkBox)
    val pageNumber: TextView = view.findViewById(R.id.pageNumber)
}
