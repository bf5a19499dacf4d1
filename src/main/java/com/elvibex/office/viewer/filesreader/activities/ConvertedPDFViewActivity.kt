/*
 * Shows a PDF whose location arrives through the launching intent, and lets the user rename that
 * file on disk. onCreate binds the layout and gives each of seven views a
 * ConvertedPdfClickListener with its own index. It then resolves the intent into filePath and
 * fileName inside a coroutine before showPdf renders that path. The shared AppState object drives
 * the screen: its password goes to the renderer and is cleared on destroy, and its merge and
 * conversion flags decide where back navigation goes. showRenameDialog collects a new name and
 * hands it to renameFile.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.ads.AppServices
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.elvibex.office.viewer.filesreader.R
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import app.binding.PdfViewerBindingBase
import app.pdf.ConvertedPdfClickListener
import app.pdf.PasswordErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.docs.AppState
import java.io.File

class ConvertedPDFViewActivity : AppCompatActivity() {
    /**
     * Display name of the opened file, set by resolveIntentFile; it stays null until then.
     */
    var fileName: String? = null
    /**
     * Path rendered by showPdf; resolveIntentFile overwrites it and it keeps its initial value
     * when no file could be resolved.
     */
    var filePath: String = ""

    lateinit var binding: PdfViewerBindingBase
    /**
     * Only read in onDestroy; if it was never assigned, that read throws and the surrounding catch
     * absorbs it.
     */
    lateinit var tempFile: File
    private var dialog : AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_converted_pdfview)
        binding.iconFirst.setOnClickListener(ConvertedPdfClickListener(this, 0))
        binding.iconThird.setOnClickListener(ConvertedPdfClickListener(this, 1))
        binding.leftPanel.setOnClickListener(ConvertedPdfClickListener(this, 2))
        binding.bottomPanel.setOnClickListener(ConvertedPdfClickListener(this, 3))
        binding.rightPanel.setOnClickListener(ConvertedPdfClickListener(this, 4))
        binding.iconSecond.setOnClickListener(ConvertedPdfClickListener(this, 5))
        binding.topPanel.setOnClickListener(ConvertedPdfClickListener(this, 6))
        // Resolution has to finish before showPdf runs, because showPdf reads filePath; running
        // both in one coroutine keeps that order, and the lifecycle scope cancels the work if the
        // activity is destroyed first.
        lifecycleScope.launch {
            resolveIntentFile()
            showPdf(filePath, false, false)
        }
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    override fun onBackPressed() {
        // Coming from the merge flow, the flag is cleared and MergePDFActivity is started with
        // finish_activity set to true, then this screen finishes itself instead of taking the
        // default back behaviour.
        if (AppState.isFromMerge) {
            AppState.isFromMerge = false
            startActivity(
                Intent(applicationContext, MergePDFActivity::class.java).putExtra(
                    "finish_activity", true
                )
            )
            finish()
        } else if (AppState.isFromConversion) {
            // The conversion flag is only reset here; navigation is the same as in the default
            // branch.
            AppState.isFromConversion = false
           super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleanup runs only when a password was set: the password is reset so the next opened PDF
        // does not reuse it, and the temp file is removed.
        if (AppState.password.isNotEmpty()) {
            AppState.password = ""
            try {
                val file = tempFile
                if (file.exists() && file.delete()) {
                    Log.d("TempFileDeletion", "Deleted successfully")
                } else {
                    Log.d("TempFileDeletion", "Deletion failed")
                }
            } catch (_:Exception){

            }
        }
    }

    private suspend fun resolveIntentFile() {
        // Callers hand the file over as the extra "Converted_File"; a data URI is taken first.
        val fileUriToOpen = intent.data ?: intent.getStringExtra("Converted_File")?.let { Uri.fromFile(File(it)) }
        Log.d("lolo", "getExtrasFileUriPDF: $fileUriToOpen")
        if (fileUriToOpen != null) {
            // Web URIs are not opened directly: copyUriToFile looks for a cached file named after
            // the URI's last segment, and when none exists filePath and fileName keep their
            // previous values and the method returns early.
            if (fileUriToOpen.scheme == "http" || fileUriToOpen.scheme == "https") {
                val downloadedFile = copyUriToFile(fileUriToOpen)
                if (downloadedFile != null) {
                    filePath = downloadedFile.absolutePath
                    fileName = downloadedFile.name
                }
                return
            }
            withContext(Dispatchers.IO) {
                filePath = fileUriToOpen.path ?: ""
                fileName = fileUriToOpen.lastPathSegment
            }
        }else{
            // Without any URI, fileName is derived from whatever filePath already holds.
            withContext(Dispatchers.IO) {
                fileName = File(filePath).name
            }
        }
    }

    /**
     * Makes the PDF view visible on the main thread, then on the IO dispatcher returns the file in
     * cacheDir named after the URI's last path segment, or null when the URI has no last segment
     * or that file does not exist.
     */
    private suspend fun copyUriToFile(uri: Uri): File? {

        withContext(Dispatchers.Main) {
            binding.pdfView.visibility = View.VISIBLE
        }

        val file: File? = withContext(Dispatchers.IO) {
            uri.lastPathSegment?.let { File(cacheDir, it) }?.takeIf { it.exists() }
        }
        return file
    }

    /**
     * Renders path with a scroll handle, optional horizontal swiping and night mode, and
     * AppState.password for encrypted documents. Load failures go to PasswordErrorHandler, which
     * receives the same orientation and night-mode flags; single-page failures are only logged.
     */
    fun showPdf(path: String, isHorizontal: Boolean, isNightMode: Boolean) {
        binding.pdfView.fromFile(File(path))
            .scrollHandle(DefaultScrollHandle(this))
            .swipeHorizontal(isHorizontal)
            .autoSpacing(true)
            .nightMode(isNightMode)
            .password(AppState.password)
            .pageFling(true)
            .onError(PasswordErrorHandler(this, isHorizontal, isNightMode, 0))
            .onPageError { page, error ->
                Log.d("lolo", "onPageError: $page horizontal=$isHorizontal nightMode=$isNightMode", error)
            }
            .load()
    }

    companion object {
        const val initialState = 0
    }

    /**
     * The edit text starts with the filePath argument, while the old name and the target folder
     * both come from the activity's own filePath property, so the two sources can differ.
     */
    fun showRenameDialog(filePath: String) {
        val builder = AlertDialog.Builder(this)
        val dialogView: View = layoutInflater.inflate(R.layout.one_edit_text, null)
        builder.setView(dialogView)

        val dialog: AlertDialog = builder.create()
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val editText = dialogView.findViewById<EditText>(R.id.edit_text)
        editText.setText(filePath)
        val lastIndex = this@ConvertedPDFViewActivity.filePath.substringAfterLast("/")
        val fileNewName = if (lastIndex.split("\\.").toTypedArray().size > 1
        ) lastIndex.split("\\.").toTypedArray().dropLast(1)
            .joinToString ("."
          ) else lastIndex.split("\\.").toTypedArray()[0]
             // The rename happens in the parent directory of the currently opened file; this is
             // null for a path with no parent.
             val EXTERNAL_DOCS_FOLDER: String? = File(this@ConvertedPDFViewActivity.filePath).parent

        val btnCancel: Button = dialogView.findViewById(R.id.btnCancel)
       val ivCancel: ImageView = dialogView.findViewById(R.id.ivCancel)
        val btnOk: Button = dialogView.findViewById(R.id.btnSave)

        // The small cancel icon only clears the text and leaves the dialog open.
        ivCancel.setOnClickListener {
            editText.setText("")
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()

        }

        btnOk.setOnClickListener {

            // Characters up to and including space are trimmed from both ends, so whitespace-only
            // input counts as empty.
            val newName: String = editText.text.toString().trim { it <= ' ' }

            if (newName.isEmpty()) {
                Toast.makeText(
                    this,
                    "Enter file name!!!",
                    Toast.LENGTH_LONG
                ).show()

            } else {
                // The typed text is split on real dots and the last piece is dropped, e.g.
                // report.final.pdf gives report.final and report stays report; renameFile then
                // appends .pdf.
                val newFileName: Array<String> =
                    newName.split("\\.".toRegex()).toTypedArray()
                val tmpFileName = if (newFileName.size > 1) newFileName.dropLast(
                    1
                ).joinToString (".") else newFileName[0]
                renameFile(fileNewName, tmpFileName, EXTERNAL_DOCS_FOLDER,dialog)
            }
        }
        dialog.show()
    }

    /**
     * Renames oldFileName inside the given folder to newFileName plus .pdf. The dialog is
     * dismissed after a rename attempt whether it worked or not, but stays open when the source is
     * missing or the target is taken, so the user can edit and retry. File.renameTo signals
     * failure by returning false rather than throwing.
     */
    private fun renameFile(
        oldFileName: String,
        newFileName: String,
        EXTERNAL_DOCS_FOLDER: String?,
        dialog : AlertDialog
    ) {
        val file = File(EXTERNAL_DOCS_FOLDER, oldFileName)
        if (file.exists()) {
            val renamedFile = File(EXTERNAL_DOCS_FOLDER, "$newFileName.pdf")
            // Refusing an existing target keeps the rename from replacing another file.
            if (!renamedFile.exists()) {
                if (file.renameTo(
                        renamedFile
                    )
                ) {
                    Toast.makeText(
                        this@ConvertedPDFViewActivity,
                        "Renamed Successfully", Toast.LENGTH_SHORT
                    ).show()
                    dialog.dismiss()
                } else {
                    Toast.makeText(
                        this@ConvertedPDFViewActivity,
                        "Rename failed!", Toast.LENGTH_SHORT
                    ).show()
                    dialog.dismiss()
                }
            } else {
                Toast.makeText(
                    this@ConvertedPDFViewActivity,
                    "A file with this same name already exists", Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                this@ConvertedPDFViewActivity,
                "The file does not exists", Toast.LENGTH_SHORT
            ).show()
        }
    }
}
