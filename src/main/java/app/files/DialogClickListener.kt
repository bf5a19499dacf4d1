package app.files

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AlertDialog as AlertDialog2
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.favourites.tasks.FavouriteCleanupCoroutine
import app.favourites.tasks.RecentsDeleteCoroutine
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable as AttachmentItem
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry
import app.search.DocumentsAdapter
import app.search.DocumentsHolder
import callbacks.ItemCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One click handler for several dialog actions. kind picks the branch and decides how target,
 * source and extra are cast.
 */
class DialogClickListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val source: Any,
    private val position: Int,
    private val extra: Any
) : View.OnClickListener {

    /**
     * Kinds 0 and 1 expect a FileListAdapter with an AttachmentItem or a FileEntry. Kind 2 expects
     * a MediaAdapter with a DocumentFileModel.
     */
    constructor(dialog: AlertDialog2, adapter: RecyclerView.Adapter<*>, position: Int, item: Any, kind: Int) : this(
        kind,
        dialog,
        adapter,
        position,
        item
    )

    /**
     * Always kind 3, which falls to the else branch. Here target is the adapter, source is the
     * item and extra is the holder.
     */
    constructor(adapter: DocumentsAdapter, item: DocumentFileModel, holder: DocumentsHolder, position: Int) : this(
        3,
        adapter,
        item,
        position,
        holder
    )

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // This is the position fixed when the listener was built, not re-read from the
                // adapter.
                val position = position
                (target as AlertDialog2).dismiss()
                val adapter = source as FileListAdapter
                // Nothing runs when the adapter has no favourites list.
                if (adapter.favouriteItems != null) {
                    val fragment = adapter.favouriteFragment!!
                    val item = extra as AttachmentItem
                    try {
                        // The try covers only launching the coroutine. Exceptions thrown inside it
                        // are not caught here.
                        CoroutineScope(Dispatchers.IO).launch {
                            FavouriteCleanupCoroutine(
                                fragment,
                                item,
                                position
                            ).run()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            1 -> {
                val position = position
                (target as AlertDialog2).dismiss()
                val adapter = source as FileListAdapter
                if (adapter.recentItems != null) {
                    val fragment = adapter.recentsFragment!!
                    val item = extra as FileEntry
                    try {
                        CoroutineScope(Dispatchers.IO).launch {
                            RecentsDeleteCoroutine(
                                fragment,
                                item,
                                position
                            )()
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }
            2 -> {
                val i = position
                (target as AlertDialog2).dismiss()
                // onChange must be a Fragment that also implements ItemCallback, or a cast throws.
                val fragment = (source as MediaAdapter).onChange as Fragment
                val item = extra as DocumentFileModel
                (fragment as ItemCallback).onItem(i, item)
            }
            else -> {
                val listener = (target as DocumentsAdapter).selectionListener
                val binding = (extra as DocumentsHolder).binding
                val integer = position
                listener.invoke(source as DocumentFileModel, binding, integer)
            }
        }
    }
}
