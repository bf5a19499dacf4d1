package app.files

import android.net.Uri
import app.docs.AppState
import app.docs.DocumentUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object StartupRouter {
    @JvmStatic
    suspend fun route(activity: AppHost, attachmentData: AttachmentItem) {
        val context = activity.hostContext()
        // A null pathUrl gives a null Uri. A null or empty resolved path opens the landing screen.
        val dataPath = DocumentUtils.getPath(context, attachmentData.pathUrl?.let { Uri.parse(it) })
        if (dataPath != null && dataPath.length != 0) {
            // Stored before the switch to the main thread so the attachment screen can read it.
            AppState.filePath = dataPath

            withContext(Dispatchers.Main) {
                openAttachment(activity)
            }
        } else {
            withContext(Dispatchers.Main) {
                openLanding(activity)
            }
        }
    }
}
