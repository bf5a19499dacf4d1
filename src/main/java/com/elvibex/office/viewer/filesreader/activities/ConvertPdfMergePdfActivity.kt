/*
 * Merges the PDFs in AppState.selectedFiles. onCreate lists them in DocumentListAdapter, labels
 * the left button with the adapter's selected count and routes five controls to
 * MergeToolClickListener by index, 0 to 4. Progress comes back through PdfMergeListener:
 * mergeStarted shows headerLayout, and resetValues hides it and then either fills the result panel
 * (menuLayout) or shows a toast. Back finishes through finishMergePdf when the result panel is up
 * and otherwise asks for confirmation first.
 */
package com.elvibex.office.viewer.filesreader.activities

import com.google.android.material.dialog.MaterialAlertDialogBuilder as DialogBuilder
import app.ads.AppServices
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import app.pdf.DialogClickListener
import app.pdf.DismissDialogClickListener
import app.pdf.finishMergePdf
import app.pdf.MergeToolClickListener
import com.elvibex.office.viewer.filesreader.R
import app.imagepdf.DocumentListAdapter
import com.elvibex.office.viewer.filesreader.converter.img2pdf.model.FileUtils
import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfMergeListener
import app.binding.ImagePanelBinding
import app.docs.AppState

class ConvertPdfMergePdfActivity : AppCompatActivity(), PdfMergeListener {
    lateinit var adapter: DocumentListAdapter
    lateinit var binding: ImagePanelBinding
    var title: String? = null
    val label: String = ""
    val hint: String = ""

    /**
     * The SYNCHRONIZED lazy builds FileUtils once, on the first read of lazyHelper.value, with a
     * lock guarding concurrent first reads.
     */
    val lazyHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {


        FileUtils(this)
    }


    override fun onBackPressed() {

        // A visibility of 0 is View.VISIBLE; while the result panel shows, back finishes through
        // finishMergePdf.
        if (binding.menuLayout.visibility == 0) {
            lifecycleScope.launch { finishMergePdf(this@ConvertPdfMergePdfActivity) }
        } else {

            val alertDialog = DialogBuilder(this)
            val layoutInflater = this.layoutInflater
            val view: View = layoutInflater.inflate(R.layout.exit_dialog, null)
            alertDialog.setView(view)
            val builder: AlertDialog = alertDialog.create()
            builder.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            // The shared exit_dialog description text is replaced for this screen.
            val tvMessage: TextView = view.findViewById(R.id.dialogDescription)
            val btnCancel: Button = view.findViewById(R.id.btnCancel)
            val btnExit: Button = view.findViewById(R.id.btnExit)
            tvMessage.text = "Quit Merging"
            // Cancel passes 1 to DismissDialogClickListener, and Exit uses the DialogClickListener
            // constructor that takes the activity first, unlike the image screen's (0, builder,
            // this).
            btnCancel.setOnClickListener(
                DismissDialogClickListener(builder, 1)
            )
            btnExit.setOnClickListener(
                DialogClickListener(this, builder)
            )
            builder.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_convert_merge_pdf)

        val imageFiles = AppState.selectedFiles
        // The adapter is assigned only inside this branch but is read just below, so selectedFiles
        // must be non-empty when this screen opens.
        if (imageFiles.isNotEmpty()) {
            // Initialize the RecyclerView and DocumentListAdapter
            binding.recyclerView.layoutManager = LinearLayoutManager(
                this@ConvertPdfMergePdfActivity
            )
            adapter = DocumentListAdapter(
                imageFiles,
                this@ConvertPdfMergePdfActivity
            )
            binding.recyclerView.adapter = adapter

        }


        // Update the merge button text
        val selectedPdfCount: Int = adapter.getSelectedItems().size
        // The count is read once here, so two selected items give " Merged (2)" with its leading
        // space, and the label changes only if something else updates it.
        binding.leftButton.text = " Merged ($selectedPdfCount)"

        // The controls are told apart only by this index: 0 for leftButton through 4 for
        // progressIconView.
        binding.leftButton.setOnClickListener(
            MergeToolClickListener(this, 0)
        )
        binding.closeButton.setOnClickListener(
            MergeToolClickListener(this, 1)
        )
        binding.rightButton.setOnClickListener(
            MergeToolClickListener(this, 2)
        )
        binding.actionButton.setOnClickListener(
            MergeToolClickListener(this, 3)
        )
        binding.progressIconView.setOnClickListener(
            MergeToolClickListener(this, 4)
        )
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    /**
     * headerLayout stays visible as the progress panel until resetValues hides it.
     */
    override fun mergeStarted(path: String) {
        binding.headerLayout.visibility = View.VISIBLE
    }

    /**
     * The progress panel gives way to the result panel, which names the merged file and its path.
     */
    override fun resetValues(isSuccess: Boolean, documentPath: String, errorTrace: String) {
        // On failure menuLayout stays hidden, so back keeps showing the quit dialog.
        binding.headerLayout.visibility = View.GONE
        if (isSuccess) {
            binding.messageView.text = errorTrace
            binding.titleView.text = documentPath
            binding.menuLayout.visibility = View.VISIBLE
        } else {
            Toast.makeText(this, "Failed to merge PDF", Toast.LENGTH_SHORT).show()
        }
    }

    companion object
}
