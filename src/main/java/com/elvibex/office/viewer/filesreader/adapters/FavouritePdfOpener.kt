/*
 * Sends a favourite PDF to the helper's print routine: the stored URI string is resolved to a file
 * and, on the main dispatcher, passed to printOutPdf with the adapter's context cast to Activity.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.app.Activity
import android.net.Uri
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DBDocumentsAdapter.openFavouritePdf(documentsModel: FavouriteDocsTable) {
    val filePath = DocumentFilesHelper.getRealPathFromURI(context, documentsModel.favUri?.let { Uri.parse(it) })
        ?.let { File(it) }

    // Only a null path shows the toast; an empty path still becomes a File and goes on to
    // printing.
    if (filePath != null) {
        withContext(Dispatchers.Main) { DocumentFilesHelper.printOutPdf(filePath, context as Activity) }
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
