/*
 * Holds one document entry's title, type, path, size, date, Uri, count, context and a selection
 * flag.
 */
package com.elvibex.office.viewer.filesreader.hilt

import android.content.Context
import android.net.Uri

/**
 * isSelected is the only mutable field; it starts false and can be toggled in place.
 */
data class DocumentFilesModel(
    val title: String,
    val mimeType: String,
    val getAbsPath: String,
    val size: String,
    val date: Long,
    val fileUri: Uri,
    val fileCount: Int,
    val context: Context,
    var isSelected: Boolean = false
)
