/*
 * Applies the name typed into a rename dialog when its confirm button is tapped. A private primary
 * constructor stores a mode plus untyped owner, item and target slots, and each public constructor
 * fills them for one case. In mode 0 the file on disk is renamed, the title and media scan are
 * refreshed, and the MediaStore uri is re-read later. In mode 1 the new name is handed to the
 * MediaAdapter on an IO coroutine. The dialog is dismissed on every path except an empty name in
 * mode 1.
 */
package app.pdf

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.files.MediaAdapter
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import android.provider.MediaStore
import android.util.Log
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

// Mode 0 renames the document open in ViewerOtherDocs, mode 1 renames an item of the MediaAdapter.
class RenameClickListener private constructor(
    private val mode: Int,
    private val editText: EditText,
    private val owner: Any,
    private val dialog: AlertDialog,
    private val item: Any?,
    private val target: Any?,
    private val finalImagePath: String?
) : View.OnClickListener {

    /**
     * The model goes into item, the output directory into target, and finalImagePath passes
     * through unchanged.
     */
    constructor(
        editText: EditText,
        adapter: MediaAdapter,
        dialog: AlertDialog,
        getItem: DocumentFileModel,
        outputDirectory: File,
        finalImagePath: String?
    ) : this(1, editText, adapter, dialog, getItem, outputDirectory, finalImagePath)

    /**
     * Arguments are reshuffled here: newPath is stored in item and later used as the parent
     * directory, extension goes into target, and originalName goes into finalImagePath, where it
     * is read as a uri string.
     */
    constructor(
        docsActivity: ViewerOtherDocs,
        originalName: String?,
        newPath: String?,
        editText: EditText,
        extension: String?,
        dialog: AlertDialog
    ) : this(0, editText, docsActivity, dialog, newPath, extension, originalName)


    override fun onClick(p0: View?) {
        when (mode) {
            0 -> {
                val docsActivity = owner as ViewerOtherDocs
                val dataPath = DocumentUtils.getDataPath(
                    docsActivity.applicationContext,
                    finalImagePath?.let { Uri.parse(it) }
                )
                val oldName = "/" + dataPath?.let { DocumentUtils.getFileName(it) }
                val parentPath = item as String
                val oldFile = File(parentPath, oldName)
                // The new name joins the typed text and the extension with a dot; for example,
                // text notes with extension txt gives /notes.txt inside parentPath.
                val newFile = File(parentPath, "/" + editText.text + "." + (target as String))
                // The rename happens only if the old file exists and the target is either the same
                // file or not yet taken, so a different existing file is never overwritten.
                // renameTo is evaluated last, and a false result from it also counts as failure.
                if (oldFile.exists() && (newFile == oldFile || !newFile.exists()) && oldFile.renameTo(newFile)) {
                    docsActivity.binding.tvTitle.text = editText.text.toString()
                    // The new path is scanned before the delayed lookup below queries MediaStore
                    // for it.
                    FileUtils.scanMedia(docsActivity, newFile.toString())
                    Toast.makeText(docsActivity.applicationContext, "Rename Successful!!", Toast.LENGTH_SHORT).show()
                    // The follow-up runs on the main looper 300 ms after the rename: it looks up
                    // the new file's MediaStore row and stores its uri and path on the activity.
                    Handler(Looper.getMainLooper()).postDelayed({
                        var uri: Uri? = null
                        val external = MediaStore.Files.getContentUri("external")
                        // This matches rows whose DATA column equals the new absolute path. Only
                        // the first row's _ID is used, appended to the external files uri.
                        docsActivity.contentResolver.query(
                            external, arrayOf(MediaStore.Files.FileColumns._ID),
                            MediaStore.Files.FileColumns.DATA + "=?", arrayOf(newFile.absolutePath), null
                        )?.use {
                            if (it.moveToFirst()) {
                                uri = Uri.withAppendedPath(external, it.getString(it.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)))
                            } else {
                                Log.d("lolo", "cursor.moveToFirst() returned false")
                            }
                        }
                        // If no row matched, originalName keeps its old value, while sourcePath is
                        // still updated to the new file.
                        uri?.let { docsActivity.originalName = it.toString() }
                        docsActivity.sourcePath = newFile.toString()
                    }, 300)
                    dialog.dismiss()
                } else {
                    Toast.makeText(docsActivity.applicationContext, "Failed to rename file!", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
            }
            else -> {
                val adapter = owner as MediaAdapter
                // A name made only of spaces counts as empty, and the dialog stays open so it can
                // be corrected.
                if (editText.text.toString().trim().isEmpty()) {
                    Toast.makeText(adapter.source as android.content.Context, "Please enter a file name", Toast.LENGTH_SHORT).show()
                } else {
                    val newName = editText.text.toString().trim()
                    // The rename runs on an IO coroutine while the dialog is dismissed right away,
                    // without waiting for the result.
                    CoroutineScope(Dispatchers.IO).launch {
                        adapter.renameCustomFile(
                            item as DocumentFileModel,
                            target as File,
                            newName,
                            finalImagePath
                        )
                    }
                    dialog.dismiss()
                }
            }
        }

    }
}
