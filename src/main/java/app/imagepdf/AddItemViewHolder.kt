/*
 * Holds the add tile's layout, looked up once when the holder is created, for click binding.
 */
package app.imagepdf

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R

class AddItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val addLayout: RelativeLayout = itemView.findViewById(R.id.addLayout)
}
