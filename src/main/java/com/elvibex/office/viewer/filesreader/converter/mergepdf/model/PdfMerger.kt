/*
 * Merges several PDF files into one on a background task and reports the start and the result to a
 * listener. onPreExecute announces the merge, and doInBackground appends every page of each input
 * to a new file at homePath. onPostExecute then passes the success flag, the path and the name
 * back. isPDFMerged carries the outcome from the worker step to the post step.
 */
package com.elvibex.office.viewer.filesreader.converter.mergepdf.model

import android.os.AsyncTask
import com.lowagie.text.Document
import com.lowagie.text.pdf.PdfCopy
import com.lowagie.text.pdf.PdfReader
import com.lowagie.text.pdf.PdfWriter
import java.io.FileOutputStream

class PdfMerger(private val fileName: String, private val homePath: String, private val isPasswordProtected: Boolean, private val password: String, private val mergeFilesListener: PdfMergeListener, private val masterPwd: String) : AsyncTask<String, Void, Void>() {

    private var isPDFMerged = false
    override fun onPreExecute() {
        super.onPreExecute()
        isPDFMerged = false
        mergeFilesListener!!.mergeStarted(fileName)
    }
    override fun doInBackground(vararg pdfpaths: String): Void? {
        try {
            val document = Document()
            val copy = PdfCopy(document, FileOutputStream(homePath))
            if (isPasswordProtected) {
                // Encryption is set before document.open so that it applies to the whole output.
                // password opens the result, masterPwd is the owner password, and readers may only
                // print and copy.
                copy.setEncryption(password.toByteArray(), masterPwd.toByteArray(), PdfWriter.ALLOW_PRINTING or PdfWriter.ALLOW_COPY, PdfWriter.ENCRYPTION_AES_128)
            }

            document.open()
            try {
                // Inputs are the paths given to execute, in their order.
                for (getAbsPath in pdfpaths) {
                    val reader = PdfReader(getAbsPath)
                    // PdfReader numbers pages from 1, so this loop copies every page once, in
                    // order.
                    for (i in 1..reader.numberOfPages) copy.addPage(copy.getImportedPage(reader, i))
                    reader.close()
                }
            } finally {
                // Closing in finally ends the output document even when a reader fails partway
                // through.
                document.close()
            }
            isPDFMerged = true
        } catch (e: Exception) {
            // Any failure, such as an unreadable input, leaves the flag false so the listener sees
            // a failed merge.
            isPDFMerged = false
            e.printStackTrace()
        }
        return null
    }

    override fun onPostExecute(aVoid: Void?) {
        super.onPostExecute(aVoid)
        mergeFilesListener!!.resetValues(isPDFMerged, homePath, fileName)
    }
}
