/*
 * Resolves a stored favourite's Uri string to a file path. A non-empty path is passed to a
 * SplitPdfLauncher, while a null or empty one runs FragmentPathErrorToastRetry. Either one runs on
 * the main thread.
 */
package app.files

import android.net.Uri
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StartupLoader {
    @JvmStatic
    suspend fun load(activity: FileListAdapter, attachmentData: FavouriteDocsTable) {
        val context = activity.context
        // getDataPath runs on whichever dispatcher called load; only the follow-up step switches
        // to Main.
        val dataPath = DocumentUtils.getDataPath(context, attachmentData.favUri?.let { Uri.parse(it) })
        if (dataPath != null && dataPath.length != 0) {
            withContext(Dispatchers.Main, SplitPdfLauncher(activity, dataPath, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, FragmentPathErrorToastRetry(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
