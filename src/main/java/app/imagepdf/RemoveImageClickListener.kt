/*
 * Deletes an image row from the converter's list. It then reaches the picker adapter through
 * Image2PdfActivity to unselect the image and refresh the picker, so both screens agree on what is
 * picked.
 */
package app.imagepdf

import android.view.View
import app.docs.AppState
import app.functions.ItemCallbackHolder
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity

/**
 * Removes an image from the Image2Pdf list and drops it from the selection. R8 had merged this into
 * app.files.RemoveItemClickListener as its kind 1; it stays out of the build with ImageListAdapter.
 */
class RemoveImageClickListener(
    private val adapter: ImageListAdapter,
    private val position: Int,
    private val data: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        val imageAdapter = adapter as ImageListAdapter
        // A copy is edited and then reassigned, rather than the adapter's list being
        // changed in place.
        val list = imageAdapter.data.toMutableList()
        // position is fixed when the listener is made and must still index the list, or removeAt
        // throws.
        list.removeAt(position)
        imageAdapter.data = list
        imageAdapter.notifyItemRemoved(position)
        // Rows after the removed one shift up and are rebound. With 5 items left and
        // position 2, that is 3 rows.
        imageAdapter.notifyItemRangeChanged(position, imageAdapter.data.size - position)
        // The listener must be Image2PdfActivity, or the cast throws.
        val activity = imageAdapter.listener as Image2PdfActivity
        // data is the removed image's path, which is the key used in the selected set and the
        // AppState maps.
        val imageFile = data as String
        val fileAdapter = activity.adapter
        fileAdapter?.let {
            val selected = fileAdapter.selected as HashSet<String>
            // The counter and tracking maps change only if the removed image was selected.
            // Removing an unselected image leaves the count as it was.
            if (selected.contains(imageFile)) {
                // The counter drops and its new value is stored under the removed path: with 3
                // selected, it becomes 2.
                AppState.counter--
                AppState.positions.put(imageFile, AppState.counter)
                selected.remove(imageFile)
                AppState.tracked.remove(imageFile)
            }
            (fileAdapter.onChange as ItemCallbackHolder).invoke()
            fileAdapter.notifyDataSetChanged()
        }
    }
}
