/*
 * Caches the thumbnail, page number and item layout views of one PDF page row, looked up once per
 * holder.
 */
package app.imagepdf

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R

class PdfPageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val thumbnail: ImageView = view.findViewById(R.id.thumbnail)
    val pageNumber: TextView = view.findViewById(R.id.pageNumber)
    val itemLayout: RelativeLayout = view.findViewById(R.id.itemLayout)
}
