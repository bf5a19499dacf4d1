/*
 * Encrypts a PDF with a user password, writes the result to a temp file in the same folder, and
 * then puts it in place of the original. It also shows a preview of the first page and reports the
 * outcome by toast. Reading and stamping run on the caller's dispatcher, while every view update
 * switches to Dispatchers.Main. Each failure path hides footerLayout so the progress footer does
 * not stay on screen.
 */
package app.pdf

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.Toast
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfStamper
import com.lowagie.text.pdf.PdfWriter
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.bumptech.glide.Glide
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun lockPdfTask(inPath: String, password: String, activity: PdfLockActivity) {
    try {
        val inputFile = File(inPath)
        if (!inputFile.exists()) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Input file not found", Toast.LENGTH_SHORT).show()
                activity.binding.footerLayout.visibility = View.GONE
            }
            return
        }

        val outputDir = inputFile.parentFile
        // parentFile is null when the path has no directory part; the temp file has to live in
        // this same folder so that the later rename stays inside one directory.
        if (outputDir == null || !outputDir.exists() || !outputDir.isDirectory) {
            withContext(Dispatchers.Main) {
                Toast.makeText(activity, "Invalid output directory", Toast.LENGTH_SHORT).show()
                activity.binding.footerLayout.visibility = View.GONE
            }
            return
        }

        // finalFile names the same path as the input, so the locked copy takes the original's
        // place once the original is deleted.
        val finalFile = File(outputDir, inputFile.name)
        // createTempFile puts a unique part between "locked_" and ".pdf", so the name does not
        // clash with files already in the folder.
        val tempFile = File.createTempFile("locked_", ".pdf", outputDir)

        val pdfDocument = PdfReader(inPath)
        val pdfHandler = PdfStamper(pdfDocument, FileOutputStream(tempFile))
        // Kotlin's toByteArray encodes the password as UTF-8. A null owner password makes a
        // random one.
        pdfHandler.setEncryption(password.toByteArray(), null, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_256_V3)
        // close writes out the encrypted document and finishes tempFile, which must be complete
        // before the rename below.
        pdfHandler.close()

        withContext(Dispatchers.Main) {
            activity.binding.textThree.text = inputFile.name
            activity.binding.textTwo.text = AppState.fileInfo
            try {
                val fileDescriptor =
                    android.os.ParcelFileDescriptor.open(inputFile, ParcelFileDescriptor.MODE_READ_ONLY)
                val pdfRenderer = PdfRenderer(fileDescriptor)
                // Only page 0 is rendered, as a thumbnail; openPage throws on a document with no
                // pages, which sends control to the PDFBox branch.
                val page = pdfRenderer.openPage(0)
                // The bitmap is sized in page points at 4 bytes per pixel, so a 612x792 page gives
                // about 1.9 MB (612*792*4 = 1,938,816 bytes).
                val bitmap = Bitmap.createBitmap(
                    page.width,
                    page.height,
                    Bitmap.Config.ARGB_8888
                )
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                page.close()

                Glide.with(activity).load(bitmap)
                    .into(activity.binding.imageOne)
            } catch (e: Exception) {
                // Fall back to rendering the preview from the password-protected document
                val description = PDDocument.load(inputFile, password)
                val model = PDFRenderer(description)
                Glide.with(activity).load(model.renderImage(0))
                    .into(activity.binding.imageOne)
            }
        }
        // The original is deleted first so that renameTo can move the temp file onto the same
        // name; if the delete fails, the original stays and the temp file is left beside it.
        if (inputFile.delete()) {
            tempFile.renameTo(finalFile)

            // A one-second pause comes before the footer is hidden and the body is shown.
            delay(1000)

            withContext(Dispatchers.Main) {
                activity.binding.footerLayout.visibility = View.GONE
                activity.binding.bodyLayout.visibility = View.VISIBLE
                Toast.makeText(
                    activity,
                    "PDF Locked and Saved: " + finalFile.absolutePath,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // The task object is cast to a suspend block so that withContext can run it on the
            // main thread.
            withContext(Dispatchers.Main, ReplaceFailedToastTask(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        withContext(Dispatchers.Main) {
            activity.binding.footerLayout.visibility = View.GONE
            Toast.makeText(activity, "Failed to lock PDF: " + e.message, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
