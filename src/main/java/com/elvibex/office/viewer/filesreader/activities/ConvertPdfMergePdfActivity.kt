package com.elvibex.office.viewer.filesreader.activities

import A3.DialogBuilder
import app.ads.AppServices
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bb.CoroutineLauncher
import app.pdf.DialogClickListener
import app.pdf.DismissDialogClickListener
import app.pdf.FinishMergePdf
import app.pdf.MergeToolClickListener
import com.elvibex.office.viewer.filesreader.R
import app.imagepdf.DocumentListAdapter
import i4.MergeHost
import app.binding.ImagePanelBinding
import app.docs.AppState

/**
 * Lists AppState.mergeFiles for merging and acts as the MergeHost for the adapter.
 */
class ConvertPdfMergePdfActivity : AppCompatActivity(), MergeHost {
    private lateinit var adapter: DocumentListAdapter
    lateinit var binding: ImagePanelBinding
    var title: String? = null
    val label: String = ""
    val hint: String = ""

    /**
     * Built once, on first access, under a lock, so concurrent first reads share one instance.
     */
    private val scanner by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {


        Config(this).scanner
    }


    override fun onBackPressed() {

        // A visibility of 0 is View.VISIBLE; in that state back finishes through FinishMergePdf.
        if (binding.messageView.visibility == 0) {
            CoroutineLauncher.launch(
                lifecycleScope,
                block = FinishMergePdf(this@ConvertPdfMergePdfActivity)
            )
        } else {

            val alertDialog = DialogBuilder(this)
            val layoutInflater = this.layoutInflater
            val view: View = layoutInflater.inflate(R.layout.exit_dialog, null)
            alertDialog.setView(view)
            val builder: AlertDialog = alertDialog.create()
            builder.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            val tvMessage: TextView = view.findViewById(R.id.dialogDescription)
            val btnCancel: Button = view.findViewById(R.id.btnCancel)
            val btnExit: Button = view.findViewById(R.id.btnExit)
            // This fixed text replaces the exit_dialog description for this screen.
            tvMessage.text = "Quit Merging"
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_panel)

        val imageFiles = AppState.mergeFiles
        // The adapter is assigned only inside this branch but is read just below, so mergeFiles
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
        val selectedPdfCount: Int = adapter.getPdfSelections().size
        // The count is taken once, at creation; for example, with 3 selections the label reads "
        // Merged (3)".
        binding.mergeButton.text = " Merged ($selectedPdfCount)"

        // All five views share one listener class, told apart by the index 0 to 4.
        binding.mergeButton.setOnClickListener(
            MergeToolClickListener(this, 0)
        )
        binding.rightButton.setOnClickListener(
            MergeToolClickListener(this, 1)
        )
        binding.leftButton.setOnClickListener(
            MergeToolClickListener(this, 2)
        )
        binding.actionButton.setOnClickListener(
            MergeToolClickListener(this, 3)
        )
        binding.footerLayout.setOnClickListener(
            MergeToolClickListener(this, 4)
        )
    }

    override fun onStart() {
        super.onStart()
        // The ad flow runs on every start, including when returning from another screen.
        AppServices.runAdFlow(this, false)
    }

    companion object
}
