/*
 * Checks on the IO dispatcher whether a tapped document still exists and opens it in the viewer if
 * so. Otherwise it drops the document from the adapter's selection, signals the removal at its
 * position and shows a short toast.
 */
package app.favourites.tasks

import android.widget.Toast
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Opens the document if it still exists; otherwise updates the list and notifies the user. */
class FileMissingHandler(
    private val fragment: AllFilesFragment,
    private val item: DocumentFileModel,
    private val position: Int,
) {
    suspend operator fun invoke() {
        // The existence check runs off the main thread, and its result is cast to Boolean, so a
        // non-Boolean result throws.
        val exists = withContext(Dispatchers.IO) { FileExistsCheck(item, null).invokeSuspend(Unit) as Boolean }
        if (exists) {
            DocumentUtils.openViewer(
                fragment.requireActivity(),
                item.fileUri.toString(),
                item.title,
                item.mimeType,
                item.date.toString(),
                item.size,
                item.getAbsPath
            )
        } else {
            fragment.adapter?.selected?.remove(item)
            fragment.adapter?.notifyItemRemoved(position)
            Toast.makeText(
                fragment.context, "File may be changed or removed", Toast.LENGTH_SHORT
            ).show()
        }
    }
}
