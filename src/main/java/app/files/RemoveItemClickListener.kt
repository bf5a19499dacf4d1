/*
 * Starts removal of a favourite when its control is tapped. It marks shared app state as needing a
 * refresh, then hands the database delete to FavouriteRemover on a new IO coroutine. That later
 * updates the list on the main thread.
 */
package app.files

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.docs.AppState
import app.files.FavouriteRemover
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Kind 0 removes a favourite. (Kind 1, the image-list removal R8 merged in here, is
 * app.imagepdf.RemoveImageClickListener, out of the build with ImageListAdapter.)
 */
class RemoveItemClickListener private constructor(
    private val kind: Int,
    private val position: Int,
    private val adapter: RecyclerView.Adapter<*>,
    private val data: Any
) : View.OnClickListener {

    /**
     * The position is captured when the listener is built, so it is the index passed through to
     * the row removal, whatever the row's index is at tap time.
     */
    constructor(adapter: FileListAdapter, item: AttachmentItem, position: Int) : this(0, position, adapter, item)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The flag is set before the delete starts, so a reader of AppState.needsRefresh
                // can see it while the deletion is still running.
                AppState.needsRefresh = true
                val scope = CoroutineScope(Dispatchers.IO)
                val item = data as AttachmentItem
                val fileAdapter = adapter as FileListAdapter
                // The new IO scope is bound to no lifecycle, so the removal completes even if the
                // screen closes.
                scope.launch {
                    FavouriteRemover(
                        fileAdapter,
                        item,
                        position
                    ).remove()
                }
            }
        }
    }
}
