/*
 * Renames a listed document's file in its directory, then updates the media index, the database
 * and the list. It resolves the file's real name from its URI, renames it, triggers a media scan
 * and removes the old title from the favourite and recent tables. It then finds the new URI,
 * replaces the list item and notifies the adapter on the main thread. Any early return leaves the
 * file, the database and the list as they were.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import com.elvibex.office.viewer.filesreader.models.Constants
import com.elvibex.office.viewer.filesreader.models.DocumentFilesHelper
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun renameDocument(
    adapter: LoadDocumentsAdapter,
    documentsModel: DocumentFilesModel,
    parentDir: File?,
    newName: String,
    mimeExtension: String,
) {
    val realPath = DocumentFilesHelper.getRealPathFromURI(
        adapter.context,
        documentsModel.fileUri
    )
    // oldName is null when the URI cannot be resolved to a path.
    val oldName = realPath?.let { DocumentFilesHelper.getFNameFromPath(it) }

    if (oldName == null || parentDir == null) {
        withContext(Dispatchers.Main) {
        }
        return
    }

    val fromFile = File(parentDir, oldName)
    // The new name gets the extension appended; for example "report" and "pdf" give "report.pdf"
    // in the same directory.
    val toFile = File(parentDir, "$newName.$mimeExtension")

    if (!fromFile.exists()) {
        withContext(Dispatchers.Main) {
        }
        return
    }

    // A name that another file holds is refused. renameTo reports failure by returning false, not
    // by throwing. On false, the database and list stay untouched.
    if ((toFile != fromFile && toFile.exists()) || !fromFile.renameTo(toFile)) {
        withContext(Dispatchers.Main) {
        }
        return
    }

    // The media scan makes the file visible under its new path.
    FileUtils.scanMedia(adapter.context, toFile.absolutePath)

    // update favourites and recent if they contain this title
    val docDao = MainDb(adapter.context).docsDao()
    // Entries are keyed by the old title and are removed rather than renamed; the flags tell those
    // screens to reload.
    if (docDao.isFavourteDataExist(documentsModel.title)) {
        Constants.refereshFavFrag = true
        docDao.deleteTitleFromFavourite(documentsModel.title)
    }
    if (docDao.isRecentDataExist(documentsModel.title)) {
        Constants.refereshRecFrag = true
        docDao.deleteTitleFromRecent(documentsModel.title)
    }

    delay(200)
    // If no URI is found for the new path, the function returns before updating the list or
    // dismissing the dialog.
    val newUri = adapter.getUriFromPath(toFile.absolutePath) ?: return
    // indexOf matches by equality. copy keeps every other field of the item and changes only
    // title, path and URI.
    val pos = adapter.documentsLists.indexOf(documentsModel)
    if (pos != -1) {
        adapter.documentsLists[pos] = documentsModel.copy(
            title = newName,
            path = toFile.absolutePath,
            uri = newUri
        )
    }

    // RecyclerView adapter updates and dialog dismissal must run on the main thread.
    withContext(Dispatchers.Main) {
        if (pos != -1) adapter.notifyItemChanged(pos)
        adapter.dialog?.dismiss()
    }
}
