/*
 * Resolves a Uri for ConvertedPDFViewActivity, setting fileName and, when a path is found,
 * filePath. If the query returns null, the Uri's own path is used. A row with a display name makes
 * the content be copied into a .temp folder under the cache directory. A row without a name falls
 * back to the DATA column. An empty result leaves filePath unchanged, and any exception sets it to
 * an empty string.
 */
package app.pdf

import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import app.util.deleteRecursive
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import kotlin.math.min

fun resolveConvertedUri(uri: Uri, activity: ConvertedPDFViewActivity) {

        var path: String? = ""

        // A query for a single document returns at most one row.
        try {
            val cursor: Cursor? = activity.contentResolver.query(uri, null, null, null, null)
            if (cursor == null) {
                // A null uri.path makes File(path!!) throw, and the outer catch then sets filePath
                // to an empty string.
                path = uri.path
                activity.fileName = File(path!!).name
                Log.e("checkdebug", "Null query")
            } else {
                var nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                cursor.moveToFirst()
                // The display name is provider-specific and may differ from the real file name.
                if (cursor.count > 0) {

                    val columnValue = cursor.getString(nameIndex)
                    activity.fileName = columnValue
                    if (columnValue != null) {
                        Log.e("checkdebug", "out")

                        // deleteRecursive is applied to the .temp folder before mkdirs recreates
                        // it for this copy.
                        val localFileDir = File("${activity.cacheDir}/.temp")
                        deleteRecursive(localFileDir)
                        localFileDir.mkdirs()
                        // Only the last segment of the display name is kept, so a/b.pdf becomes
                        // b.pdf inside .temp.
                        val localFile = File(localFileDir, File(columnValue).name)
                        path = localFile.path
                        cursor.close()
                        // A name such as .. would resolve to the cache directory itself and fails
                        // this check. The throw reaches the outer catch, which sets filePath to an
                        // empty string.
                        if (!localFile.canonicalPath.startsWith(localFileDir.canonicalPath + File.separator)) {
                            throw IllegalArgumentException("Invalid file name")
                        }
                        try {
                            val input: InputStream? = activity.contentResolver.openInputStream(uri)
                            val out: OutputStream = FileOutputStream(localFile)
                            var readCount: Int
                            // available() only sizes the buffer, capped at 1 MiB, and a result of
                            // 0 falls back to DEFAULT_BUFFER_SIZE. The loop below still reads
                            // until end of stream either way.
                            val bufferSize = min(input!!.available(), 1048576)
                            val buffer = ByteArray(if (bufferSize > 0) bufferSize else DEFAULT_BUFFER_SIZE)
                            while (input.read(buffer).also { readCount = it } != -1) {
                                out.write(buffer, 0, readCount)
                            }
                            input.close()
                            out.close()
                        } catch (e: java.lang.Exception) {
                            Log.e("checkdebug", e.message.toString())

                        }
                        Log.e("checkdebug", "${path}")

                    } else {
                        // Without a display name the DATA column is tried. A missing column gives
                        // null, which leaves filePath unchanged.
                        nameIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
                        path = if (nameIndex >= 0) cursor.getString(nameIndex) else null
                    }
                } else {
                    path = null
                }
            }
        } catch (e: Exception) {
            Log.e("checkdebug", e.message.toString())
            path = ""
        }
        if (path != null) {
            activity.filePath = path
        }

    }
