package app.files

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.docs.AppState
import app.files.FavouriteRemover
import app.functions.ItemCallbackHolder
import app.imagepdf.ImageListAdapter
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0 removes a favourite. Kind 1 removes an image from the Image2Pdf list and drops it from
 * the selection.
 */
class RemoveItemClickListener private constructor(
    private val kind: Int,
    private val position: Int,
    private val adapter: RecyclerView.Adapter<*>,
    private val data: Any
) : View.OnClickListener {

    constructor(adapter: FileListAdapter, item: AttachmentItem, position: Int) : this(0, position, adapter, item)

    constructor(adapter: ImageListAdapter, position: Int, imageFile: String) : this(1, position, adapter, imageFile)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The flag is raised on the click thread, before the removal coroutine starts.
                AppState.isDeleting = true
                val scope = CoroutineScope(Dispatchers.IO)
                val item = data as AttachmentItem
                val fileAdapter = adapter as FileListAdapter
                scope.launch {
                    FavouriteRemover(
                        fileAdapter,
                        item,
                        position
                    ).remove()
                }
            }
            else -> {
                val imageAdapter = adapter as ImageListAdapter
                // A copy is edited and then reassigned, rather than the adapter's list being
                // changed in place.
                val list = imageAdapter.data.toMutableList()
                list.removeAt(position)
                imageAdapter.data = list
                imageAdapter.notifyItemRemoved(position)
                // Rows after the removed one shift up and are rebound. With 5 items left and
                // position 2, that is 3 rows.
                imageAdapter.notifyItemRangeChanged(position, imageAdapter.data.size - position)
                // The listener must be Image2PdfActivity, or the cast throws.
                val activity = imageAdapter.listener as Image2PdfActivity
                val imageFile = data as String
                val fileAdapter = activity.adapter
                fileAdapter?.let {
                    val selected = fileAdapter.selected as HashSet<String>
                    // The counter and tracking maps change only if the removed image was selected.
                    // Removing an unselected image leaves the count as it was.
                    if (selected.contains(imageFile)) {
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
    }
}
