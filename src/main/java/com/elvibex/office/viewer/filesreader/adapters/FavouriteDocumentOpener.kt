/*
 * Opens a favourite document in an outside viewer: its stored URI string is resolved to a file
 * path, wrapped in a FileProvider content URI and offered through an app chooser, with a toast if
 * no path is found.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.openFavouriteDocument(documentsModel: FavouriteDocsTable) {
    val realPath = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.favUri?.let { Uri.parse(it) })
    // Both a null and an empty path take the toast branch.
    if (!realPath.isNullOrEmpty()) {
        val contentUri = FileProvider.getUriForFile(
            context,
            "com.elvibex.office.viewer.filesreader.provider",
            File(realPath)
        )
        withContext(Dispatchers.Main) {
            val viewIntent = Intent(Intent.ACTION_VIEW)
                .setDataAndType(contentUri, context.contentResolver.getType(contentUri))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The chooser gets NEW_TASK so startActivity also works when context is not an
            // Activity, while the read grant stays on the inner view intent.
            context.startActivity(
                Intent.createChooser(viewIntent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    } else {
        withContext(Dispatchers.Main) {
            Toast.makeText(
                context,
                "Failed to get file path!",
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
