/*
 * Page-picking screen for a selected PDF, taken from the selectedPdfFile extra. With the SplitTool
 * extra, it shows the pages in a two-column grid driven by PdfViewModel and wires the two buttons.
 * Otherwise it only launches checkFileExists. The shared AppState.splitFilePath is cleared when
 * leaving by back. AppState.resetSelection lets another screen ask for the selection to be cleared
 * on the next resume.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.events.PaidEventListenerB
import app.ads.AppServices
import app.binding.ButtonBaseBinding
import app.docs.AppState
import app.pdf.PritaRelClickListener
import app.pdf.checkFileExists
import app.pdf.FunctionObserver
import app.pritarel.SplitAdapter
import app.callbacks.PagesCallback
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.launch
import callbacks.IntegerListener
import com.elvibex.office.viewer.filesreader.R
import pdf.PdfViewModel
import pdf.PdfViewModelFactory
import app.appcompat.BaseCompatActivity

class SelectPritaRelActivity : BaseCompatActivity(), IntegerListener {
    var adapter: SplitAdapter? = null
    lateinit var resultLauncher: ActivityResultLauncher<Intent>
    var selectedFile = ""
    lateinit var binding: ButtonBaseBinding

    /**
     * Called with the current selection count, so 3 shows "3 Selected".
     */
    override fun onValue(count: Int) {
        binding.labelText.setText("$count Selected")
    }

    override fun onBackPressed() {
        // super runs first, so the activity is already finishing when the shared path is reset.
        super.onBackPressed()
        if (AppState.splitFilePath.length > 0) {
            AppState.splitFilePath = ""
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_split_pages
            )
        // The result launcher is registered here in onCreate, because registration is only allowed
        // before the activity reaches STARTED.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PaidEventListenerB(this, 28))
        intent.getStringExtra("selectedPdfFile")?.let { selectedFile = it }
        // selectedFile must be set before setupRecyclerView, since the ViewModel factory receives
        // it. A missing extra leaves it empty.
        if (intent.getBooleanExtra("SplitTool", false)) {
            setupRecyclerView()
            setupButtons()
        } else {
            lifecycleScope.launch { checkFileExists(this@SelectPritaRelActivity) }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once: it is reset before clearing, so later resumes keep the user's
        // selection.
        if (AppState.resetSelection) {
            AppState.resetSelection = false
            adapter?.selectedPages?.clear()
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    fun setupButtons() {
        binding.actionButton.setOnClickListener(PritaRelClickListener(this, 0))
        binding.imageView.setOnClickListener(PritaRelClickListener(this, 1))
    }

    fun setupRecyclerView() {
        // ViewModelProvider returns the same PdfViewModel across configuration changes. This means
        // pages survive rotation and the factory only matters on the first creation.
        val viewModel = ViewModelProvider(this, PdfViewModelFactory(selectedFile, this)).get(PdfViewModel::class)
        adapter = SplitAdapter(this)
        binding.listView.setLayoutManager(GridLayoutManager(this, 2))
        binding.listView.setAdapter(adapter)
        // Observing with this activity as owner means page updates stop when it is destroyed and
        // are redelivered to the new adapter after recreation.
        viewModel.pages.observe(this, FunctionObserver(PagesCallback(this, 1)))
    }
}
