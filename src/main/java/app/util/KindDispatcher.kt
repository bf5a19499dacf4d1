/*
 * Receives the typed name from the merge screen's dialog and starts a PdfMerger run over the paths
 * of AppState.selectedFiles, with the merge screen as its host.
 */
package app.util

import android.os.Environment
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.converter.adapter.model.Consumer
import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfMerger

/**
 * Kind 19: the name chosen in the merge screen's name dialog starts PdfMerger on the selected
 * files, in their order, into Documents/docs Reader/<name>.pdf; the screen hears the result.
 */
class KindDispatcher(private val host: ConvertPdfMergePdfActivity, private val kind: Int) : Consumer<String> {

    override fun accept(t: String) {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).absolutePath + "/docs Reader/"
        // The output folder is made first; mkdirs does nothing when the folder already exists.
        java.io.File(dir).mkdirs()
        val paths = AppState.selectedFiles.map { it.getAbsPath }.toTypedArray()
        // With the name "report", the output path ends in docs Reader/report.pdf.
        PdfMerger(t, "$dir$t.pdf", false, "", host, "").execute(*paths)
    }
}
