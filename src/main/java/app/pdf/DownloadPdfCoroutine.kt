/*
 * Copies the content at a URI into the activity's cache directory and returns that file, or shows
 * an error and returns null; either way the loader dialog is then dismissed on the main thread.
 */
package app.pdf

import android.net.Uri
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

internal suspend fun downloadPdf(uri: Uri, activity: ConvertedPDFViewActivity):File? {
   return try {
        val url = URL(uri.toString())
        // Create a file in the cache directory
        val tempFile = File(activity.cacheDir, cacheFileName(uri))

        url.openStream().use { input ->
            tempFile.outputStream().use { output ->
                input.copyTo(output, DEFAULT_BUFFER_SIZE)
            }
        }
        tempFile

    } catch (e: Exception) {
        e.printStackTrace()
       withContext(Dispatchers.Main){
           showDownloadError(activity)
       }
        null
    } finally {
       withContext(Dispatchers.Main){
           dismissLoader(activity)
       }
    }
}

private fun cacheFileName(uri: Uri): String {
    // Keeps only the last name component, so a segment of a/b.pdf gives b.pdf; empty, dot or
    // dot-dot names get a timestamped fallback.
    val name = uri.lastPathSegment?.let { File(it).name }
    return if (name.isNullOrEmpty() || name == "." || name == "..") {
        "downloaded_${System.currentTimeMillis()}.pdf"
    } else {
        name
    }
}
