package app.files

import android.net.Uri
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StartupRouter {
    @JvmStatic
    suspend fun route(activity: FileListAdapter, attachmentData: FavouriteDocsTable) {
        val context = activity.context
        // A null pathUrl gives a null Uri. A null or empty resolved path shows the path error toast.
        val dataPath = DocumentUtils.getDataPath(context, attachmentData.favUri?.let { Uri.parse(it) })
        if (dataPath != null && dataPath.length != 0) {
            // Stored before the switch to the main thread so the merge screen can read it.
            AppState.selectedPath = dataPath

            withContext(Dispatchers.Main, MergePdfLauncher(activity, null) as suspend CoroutineScope.() -> Unit)
        } else {
            withContext(Dispatchers.Main, FragmentPathErrorToastRetry(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
