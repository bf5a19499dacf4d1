package app.files

import android.net.Uri
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StartupLoader {
    @JvmStatic
    suspend fun load(activity: AppHost, attachmentData: AttachmentItem) {
        val context = activity.hostContext()
        // Unlike the router, this passes the path directly and leaves shared state untouched.
        val dataPath = DocumentUtils.getPath(context, attachmentData.pathUrl?.let { Uri.parse(it) })
        if (dataPath != null && dataPath.length != 0) {
            // Only navigation moves to the main thread. Path resolution runs on the caller's
            // dispatcher.
            withContext(Dispatchers.Main) {
                openAttachmentPath(activity, dataPath)
            }
        } else {
            withContext(Dispatchers.Main) {
                openLanding(activity)
            }
        }
    }
}
