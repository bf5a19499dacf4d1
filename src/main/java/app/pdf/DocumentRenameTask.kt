/*
 * Builds the rename dialog on the main thread and, on confirm, renames the open file on disk. It
 * then points the viewer's path, URI, title and title label at the new file. The recents table is
 * updated on IO through the viewer's own coroutine scope.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Rename of the PDF open in ViewerPdfDocs (popup menu item R.id.txtEdit): asks for the new name in
 * rename_popup_layout and renames the file in its folder, keeping ".pdf".
 */
class DocumentRenameTask(private val viewer: ViewerPdfDocs) {

    suspend fun run() = withContext(Dispatchers.Main) {
        val view = viewer.layoutInflater.inflate(R.layout.rename_popup_layout, null)
        val dialog = AlertDialog.Builder(viewer).setView(view).create()
        // A transparent window background lets the layout draw its own frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        val editText = view.findViewById<EditText>(R.id.etName)
        // The title is shown without its extension: "notes.pdf" becomes "notes", and "a.b.pdf"
        // becomes "a.b".
        editText.setText(viewer.docTitle.substringBeforeLast("."))
        view.findViewById<ImageView>(R.id.clearButton).setOnClickListener { editText.setText("") }
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
        view.findViewById<Button>(R.id.btnRename).setOnClickListener {
            val newName = editText.text.toString().trim()
            val oldFile = File(viewer.docabsPath)
            // The new file stays in the old file's folder and always gets ".pdf", so typing
            // "report.pdf" gives "report.pdf.pdf".
            val newFile = File(oldFile.parent, "$newName.pdf")
            when {
                newName.isEmpty() -> Toast.makeText(viewer, "Enter file name!!!", Toast.LENGTH_SHORT).show()
                // The checks run in order: an empty name first, then a clash with an existing
                // file, then the rename itself, whose false result leads to the failure toast.
                newFile.exists() -> Toast.makeText(viewer, "A file with this same name already exists", Toast.LENGTH_SHORT).show()
                oldFile.renameTo(newFile) -> {
                    // The old title is captured before docTitle changes, because updateRecentTitle
                    // is given it alongside the new name.
                    val oldTitle = viewer.docTitle
                    viewer.docabsPath = newFile.absolutePath
                    viewer.docUri = Uri.fromFile(newFile).toString()
                    viewer.docTitle = newFile.name
                    viewer.binding.tvTitle.text = viewer.docTitle
                    val dao = MainDb.getDatabase(viewer.applicationContext).docsDao()
                    viewer.launch(Dispatchers.IO) { dao.updateRecentTitle(oldTitle, newFile.name) }
                    Toast.makeText(viewer, "Renamed Successfully", Toast.LENGTH_SHORT).show()
                    dialog.dismiss()
                }
                else -> Toast.makeText(viewer, "Rename failed!", Toast.LENGTH_SHORT).show()
            }
        }
        dialog.show()
    }
}
