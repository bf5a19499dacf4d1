/*
 * Renames a listed document on disk and brings its stored records and list entry up to date. The
 * old name comes from the path behind the item's content URI, while both old and new files are
 * built inside the given directory. After a successful rename it requests a media scan and removes
 * the old title from the favourite and recent tables. It then looks up the new file's MediaStore
 * row to rebuild the item. Each early failure runs a toast task on the main dispatcher and
 * returns.
 */
package app.files

import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import android.net.Uri
import android.provider.MediaStore
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.File

suspend fun RenameFileTask2(
    host: MediaAdapter, item: DocumentFileModel,
    directory: File?, baseName: String,
    extension: String
) {
    val path = DocumentUtils.getDataPath(host.source as FragmentActivity, item.fileUri)
    val oldName = path?.let { DocumentUtils.getFileName(it) }

    if ((oldName == null) || (directory == null)) {
        withContext(Dispatchers.Main) {
            FileRetrieveToast(host, null).invokeSuspend(Unit)
        }
        return
    }

    val oldFile = File(directory, oldName)
    // For baseName "report" and extension "pdf" the target is directory/report.pdf.
    val newFile = File(directory, "$baseName.$extension")

    // Pre-rename checks
    if (!oldFile.exists()) {
        withContext(Dispatchers.Main) {
            FileNotFoundToast(host, null).invokeSuspend(Unit)
        }
        return
    }

    // Attempt rename
    if ((newFile != oldFile && newFile.exists()) || !oldFile.renameTo(newFile)) {
        withContext(Dispatchers.Main) {
            RenameFailedToast(host, null).invokeSuspend(Unit)
        }
        return
    }

    FileUtils.scanMedia(host.source as FragmentActivity, newFile.absolutePath)
    // Database operations
    val dbInstance = MainDb.getDatabase(host.source as FragmentActivity)
    val fileDao = dbInstance.docsDao()

    // Update favorites
    if (fileDao.isFavourteDataExist(item.title)) {
        AppState.needsRefresh = true
        fileDao.deleteTitleFromFavourite(item.title)
    }

    // Update recents
    if (fileDao.isRecentDataExist(item.title)) {
        AppState.needsRefresh = true
        fileDao.deleteTitleFromRecent(item.title)
    }

    // Look up the renamed file in MediaStore
    delay(200)
    val path1 = newFile.absolutePath
    val resolver = (host.source as FragmentActivity).contentResolver
    val externalUri = MediaStore.Files.getContentUri("external")

    // The first matching row's _ID is appended to the external files URI to form the new item URI.
    val updatedUri =  resolver.query(
        externalUri,
        arrayOf(MediaStore.Files.FileColumns._ID),
        MediaStore.Files.FileColumns.DATA + "=?",
        arrayOf(path1),
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            Uri.withAppendedPath(externalUri, cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)))
        } else {
            Log.d("RenameDebug", "getUriFromPath: File not found in MediaStore")
            null
        }
    }

    if (updatedUri != null) {
        // Replace the renamed item in the list
        val itemPosition = host.selected.indexOf(item)
        // The rebuilt item takes the extension-free baseName as its title; a position of -1 still
        // reaches RenameSuccessNotifier.
        if (itemPosition != -1) {
            (host.selected as MutableList<Any?>)[itemPosition] = DocumentFileModel(
                title = baseName,
                mimeType = item.mimeType,
                getAbsPath = newFile.absolutePath,
                size = item.size,
                date = item.date,
                fileUri = updatedUri,
                fileCount = item.fileCount,
                context = item.context,
                isSelected = item.isSelected
            )
        }
        withContext(Dispatchers.Main) {
            RenameSuccessNotifier(host, itemPosition, null).invokeSuspend(Unit)
        }
    }
}
