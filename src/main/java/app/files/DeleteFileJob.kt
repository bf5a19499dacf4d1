package app.files

import callbacks.ItemCallback
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Delete from the action sheet: hands the row to its list fragment's delete task, the one the
 * delete dialog's Yes runs (ItemCallback.onItem).
 */
suspend fun DeleteFileJob(host: MediaAdapter, item: DocumentFileModel) {
    val position = (host.selected as List<*>).indexOf(item)
    withContext(Dispatchers.Main) {
        (host.onChange as ItemCallback).onItem(position, item)
    }
}
