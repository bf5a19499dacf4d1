/*
 * One listener class serves several buttons on the merge screen and picks its behaviour from the
 * action code it is given at construction. Code 0 opens a save dialog with a timestamped default
 * name, and 1 closes the screen. Code 2 resolves the merged file and opens it in the viewer, 3
 * runs MergePdfResultHandler, and any other code acts like Back. Codes 2 and 3 launch their work
 * in the activity's lifecycleScope, so that work is cancelled if the activity is destroyed.
 */
package app.pdf

import android.content.Intent
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import app.docs.AppState
import app.util.KindDispatcher
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertPdfMergePdfActivity
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class MergeToolClickListener(
    private val host: ConvertPdfMergePdfActivity,
    private val action: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        when (action) {
            0 -> {
                // The default name embeds the current epoch milliseconds, so saves made in
                // different milliseconds get different names.
                host.lazyHelper.value.openSaveDialog(
                    "DocsReader_" + System.currentTimeMillis() + "_merge_pdf",
                    host.getString(R.string.title_merge_pdf),
                    KindDispatcher(host, 19),
                )
            }
            1 -> {
                host.finish()
            }
            2 -> {
                // This try covers only the launch call itself; exceptions thrown later inside the
                // coroutine body do not reach this catch.
                try {
                    host.lifecycleScope.launch {
                        // The path is cleared first so that no stale path from an earlier
                        // conversion stays in AppState while the new one is resolved.
                        AppState.convertedFilePath = null
                        FileUtils.scanMedia(
                            host,
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DOCUMENTS
                            ).absolutePath + "/docs Reader/"
                        )
                        // The flag is set before the viewer activity starts, so it is already in
                        // place when that screen runs.
                        AppState.isFromMerge = true
                        @Suppress("UNCHECKED_CAST")
                        AppState.convertedFilePath = withContext(Dispatchers.IO, DocsFolderPathCacheTask(2, null) as suspend CoroutineScope.() -> String)
                        val intent = Intent(host, ConvertedPDFViewActivity::class.java)
                        intent.putExtra("Converted_File", AppState.convertedFilePath)
                        FileUtils.scanMedia(host, AppState.convertedFilePath)
                        host.startActivity(intent)
                        // This is the same cleanup as finishMergePdf: the adapter selection, the
                        // selected files and the selected name are reset before the screen closes
                        // with RESULT_OK.
                        host.adapter.clearSelection()
                        val list = AppState.selectedFiles
                        if (!list.isEmpty()) {
                            list.clear()
                            if (AppState.selectedName != "") {
                                AppState.selectedName = ""
                            }
                        }
                        host.setResult(-1)
                        host.finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                host.lifecycleScope.launch {
                    MergePdfResultHandler(host).invokeSuspend()
                }
            }
            else -> {
                host.onBackPressed()
            }
        }
    }
}
