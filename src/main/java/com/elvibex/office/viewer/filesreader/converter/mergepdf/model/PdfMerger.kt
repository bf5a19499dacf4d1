package com.elvibex.office.viewer.filesreader.converter.mergepdf.model

import android.os.AsyncTask
import com.elvibex.office.viewer.filesreader.models.Constants
import com.itextpdf.text.Document
import com.itextpdf.text.pdf.PdfCopy
import com.itextpdf.text.pdf.PdfReader
import java.io.FileOutputStream

class PdfMerger(private val fileName: String, private val homePath: String, private val isPasswordProtected: Boolean, private val password: String, private val mergeFilesListener: PdfMergeListener, private val masterPwd: String) : AsyncTask<String, Void, Void>() {

    private var isPDFMerged = false
    override fun onPreExecute() {
        super.onPreExecute()
        isPDFMerged = false
        // Reports the start on the main thread before the background merge runs.
        mergeFilesListener!!.mergeStarted(fileName)
    }
    override fun doInBackground(vararg pdfpaths: String): Void? {
        try {
            val document = Document()
            val copy = PdfCopy(document, FileOutputStream(homePath))

            document.open()
            try {
                // Inputs come from Constants.getMergeSelectionlist, in its order.
                for (getAbsPath in Constants.getMergeSelectionlist) {
                    val reader = PdfReader(getAbsPath.getAbsPath)
                    copy.addDocument(reader)
                    reader.close()
                }
            } finally {
                // Closing the Document finishes writing the merged output through PdfCopy, even
                // after a failure.
                document.close()
            }
            isPDFMerged = true
        } catch (e: Exception) {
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
