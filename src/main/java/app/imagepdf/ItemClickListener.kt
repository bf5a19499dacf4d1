/*
 * Handles a row click by kind: kind 0 removes the image at the row's position, and any other kind
 * toggles the position in a page selection and reports its size to the activity.
 */
package app.imagepdf

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import app.pritarel.SplitAdapter
import app.docs.AppState

class ItemClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val kind: Int,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val imageAdapter = adapter as ImagePagesAdapter
                val newImages = imageAdapter.images.toMutableSet().apply {
                    // An out-of-range position finds no element, so nothing is removed.
                    remove(elementAtOrNull(position))
                }
                AppState.imagesPath = LinkedHashSet(newImages)
                imageAdapter.images = LinkedHashSet(newImages)
                imageAdapter.notifyItemRemoved(position)
                // Positions are captured at bind time, so later rows are rebound to get new
                // numbers and listeners: removing position 1 of 3 images rebinds positions 1 and
                // 2.
                imageAdapter.notifyItemRangeChanged(position, imageAdapter.itemCount - position)
            }

            else -> {
                val splitAdapter = adapter as SplitAdapter
                if (splitAdapter.selectedPages.contains(position)) {
                    splitAdapter.selectedPages.remove(position)
                } else {
                    splitAdapter.selectedPages.add(position)
                }
                splitAdapter.notifyDataSetChanged()
                (splitAdapter.activity as SelectPritaRelActivity).onValue(splitAdapter.selectedPages.size)
            }
        }
    }
}
