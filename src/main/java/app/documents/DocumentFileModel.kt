package app.documents

import android.content.Context
import android.net.Uri

/**
 * One document row of the lists. Minimal version with the members the PDF tools use; owner: area
 * "lists".
 */
data class DocumentFileModel(
    val title: String,
    val mimeType: String,
    val absPath: String,
    val size: Long,
    val date: Long,
    val fileUri: Uri?,
    val fileCount: Int,
    val context: Context?,
    var selected: Boolean = false
)
