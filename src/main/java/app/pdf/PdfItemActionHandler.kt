/*
 * Handles a tap on a PDF in the merge list. It checks the file off the main thread, then on the
 * main thread it either refuses the file, drops it from the list, or toggles its selection. The
 * selection is kept in both the model's isSelected flag and AppState.selectedFiles, and the header
 * then shows the adapter's selected count.
 */
package app.pdf

import androidx.lifecycle.lifecycleScope
import app.docs.AppState
import app.docs.DocumentUtils
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity
import app.binding.ItemCheckableBaseBinding
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PdfItemActionHandler(private val activity: MergePDFActivity) {

    fun onItemClick(
        pdfModel: DocumentFileModel,
        adapterBinding: ItemCheckableBaseBinding,
        position: Int
    ) {
        val f = File(pdfModel.getAbsPath)

        activity.lifecycleScope.launch(Dispatchers.IO) {
            // isPdfBroken reads the file, so it runs on the IO dispatcher. A true result is
            // reported as password protected and ends the handling before the existence check.
            val isEncrypted = DocumentUtils.isPdfBroken(f)
            withContext(Dispatchers.Main) {
                when {
                    isEncrypted -> {
                        Toast.makeText(activity, "Password Protected", Toast.LENGTH_SHORT).show()
                        return@withContext
                    }

                    !f.exists() -> {

                        // By the time this runs, the position can be stale or -1, so the entry is
                        // removed from the list and the adapter only while the position is still
                        // in range. The toast shows either way.
                        if (position >= 0 && position < AppState.pdfFileList.size) {
                            AppState.pdfFileList.removeAt(position)
                            activity.adapter.notifyItemRemoved(position)
                        }

                        Toast.makeText(
                            activity,
                            "File may be changed or removed",
                            Toast.LENGTH_SHORT
                        ).show()
                        return@withContext
                    }

                    else -> {
                        pdfModel.isSelected = !pdfModel.isSelected
                        adapterBinding.checkBox.isChecked = pdfModel.isSelected
                        // Membership decides this, not isSelected, so an entry already in
                        // selectedFiles is removed even if its flag was false.
                        if (AppState.selectedFiles.contains(pdfModel)) {
                            AppState.selectedFiles.remove(pdfModel)
                        } else {
                            AppState.selectedFiles.add(pdfModel)
                        }
                        activity.binding.emptyText.text = "${activity.adapter.getSelectedCount()} Selected"
                    }
                }
            }
        }
    }
}
