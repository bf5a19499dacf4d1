/*
 * Lists the PDFs in AppState.pdfFileList so the user can pick files to merge, with the header text
 * showing how many are selected. Each call to setupRecyclerView builds a new DocumentsAdapter over
 * that shared list, so any filter is lost. Search text runs AdapterFilter over whichever adapter
 * is current. Selection is kept in two places, each model's isSelected flag and
 * AppState.selectedFiles. AppState.selectedPath can carry in a file that starts out selected, and
 * back navigation clears it.
 */
package com.elvibex.office.viewer.filesreader.activities

import com.elvibex.office.viewer.filesreader.R
import app.ads4.AdConfig
import app.ads4.JedyBanner as BannerFormat
import app.ads4.BannerRequest
import app.ads.AppServices
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.binding.SearchPanelBindingBase
import callbacks.IntegerListener
import app.docs.AppState
import app.filter.AdapterFilter
import app.pdf.MergeSearchHandler
import app.pdf.MergeToolbarClickListener
import app.pdf.PdfItemActionHandler
import app.search.DocumentsAdapter
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import search.QueryTextListener
import java.io.File

class MergePDFActivity : BaseActivity(), IntegerListener, QueryTextListener {
    lateinit var adapter: DocumentsAdapter
    lateinit var binding: SearchPanelBindingBase
    lateinit var pickerLauncher: ActivityResultLauncher<Intent>

    init {
        Handler(Looper.getMainLooper())
    }

    /**
     * Does nothing while the search view is collapsed. Otherwise it hides the search view,
     * restores the title and search icon, and rebuilds the list from the full
     * AppState.pdfFileList, dropping any filter.
     */
    fun closeSearch() {
        if (!this.binding.searchView.isIconified) {
            this.binding.searchView.setIconified(true)
            this.binding.searchView.clearFocus()
            // 8 is View.GONE and 0 is View.VISIBLE, the visibility values used throughout these
            // screens.
            this.binding.searchView.setVisibility(8)
            this.binding.emptyText.setVisibility(0)
            this.binding.searchIcon.setVisibility(0)
            setupRecyclerView()
        }
    }

    /**
     * The adapter's owner calls this with the current selected count, so a count of 3 shows "3
     * Selected" in emptyText.
     */
    override fun onValue(value: Int) {
        this.binding.emptyText.setText("$value Selected")
    }

    /**
     * The cases are checked in order. A handed-over path clears the path and the selection and
     * then leaves. An open search only closes, and the screen stays. Otherwise any selection is
     * cleared before leaving.
     */
    override fun onBackPressed() {
        if (AppState.selectedPath != "") {
            AppState.selectedPath = ""
            this.adapter.clearSelection()
            super.onBackPressed()
        } else if (!this.binding.searchView.isIconified) {
            closeSearch()
        } else {
            if (this.adapter.getSelectedCount() > 0) {
                this.adapter.clearSelection()
            }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setContentView = DataBindingUtil.setContentView<SearchPanelBindingBase>(this, R.layout.activity_merge_pdfactivity)
        this.binding = setContentView
        // registerForActivityResult must be called before the activity is started, which is why
        // the launcher is created here in onCreate.
        this.pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MergeSearchHandler(this))
        // This must run before the preselection block below, which searches
        // this.adapter.documents.
        setupRecyclerView()
        this.binding.actionButton.setOnClickListener(MergeToolbarClickListener(this, 0))
        this.binding.closeIcon.setOnClickListener(MergeToolbarClickListener(this, 1))
        this.binding.searchView.setOnQueryTextListener(this)
        this.binding.searchView.setOnCloseListener(MergeSearchHandler(this))
        this.binding.searchIcon.setOnClickListener(MergeToolbarClickListener(this, 2))
        // A file handed over through AppState.selectedPath starts out toggled in the selection
        if (AppState.selectedPath != "") {
            if (File(AppState.selectedPath).exists()) {
                var documentFileModel: DocumentFileModel?
                val selectedPath = AppState.selectedPath
                // This is a linear search for the first document whose getAbsPath equals
                // selectedPath. It ends with null when nothing matches.
                var it = this.adapter.documents.iterator()
                while (true) {
                    if (!it.hasNext()) {
                        documentFileModel = null
                        break
                    }
                    val documentFileModel2 = it.next() as DocumentFileModel
                    if (documentFileModel2.getAbsPath == selectedPath) {
                        documentFileModel = documentFileModel2
                        break
                    }
                }
                if (documentFileModel != null) {
                    // Toggling means a model that is already selected becomes unselected.
                    documentFileModel.isSelected = !documentFileModel.isSelected
                }
                this.adapter.notifyDataSetChanged()
                // A model already in selectedFiles is removed, otherwise it is added. With no
                // match the null check skips the add, and in both branches the header count is
                // refreshed.
                if (AppState.selectedFiles.contains(documentFileModel)) {
                    AppState.selectedFiles.remove(documentFileModel)
                    this.adapter.owner.onValue(this.adapter.getSelectedCount())
                } else if (documentFileModel != null) {
                    AppState.selectedFiles.add(documentFileModel)
                    this.adapter.owner.onValue(this.adapter.getSelectedCount())
                }
            } else {
                Toast.makeText(this, "File may be changed or removed", 0).show()
                // finish only schedules the close, so the rest of onCreate still runs.
                finish()
            }
        }
        // The finish_activity extra closes the screen at once. Otherwise the banner loads only
        // when there is at least one PDF.
        if (getIntent().getBooleanExtra("finish_activity", false)) {
            finish()
        } else if (!AppState.pdfFileList.isEmpty()) {
            val adView = this.binding.frameContainer
            val adConfig = AdConfig(BannerFormat())
            AppServices.loadAd(this, BannerRequest(adView, adConfig))
        }
    }

    /**
     * The search view collapses first, and then the current adapter is filtered by the submitted
     * query.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        this.binding.searchView.setIconified(true)
        this.binding.searchView.clearFocus()
        AdapterFilter(this.adapter, 2).filter(query)
        return false
    }

    /**
     * Any open search is closed on every resume, so coming back to this screen shows the full list
     * again.
     */
    override fun onResume() {
        super.onResume()
        closeSearch()
    }

    /**
     * Empty or null text does not filter with "". Instead it collapses the search and rebuilds the
     * unfiltered list.
     */
    override fun onSearchTextChanged(text: String?) {
        if (text == null || text.length == 0) {
            this.binding.searchView.setIconified(true)
            this.binding.searchView.clearFocus()
            setupRecyclerView()
            return
        }
        AdapterFilter(this.adapter, 2).filter(text)
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    /**
     * The list is vertical (orientation 1, not reversed). The old adapter and its filter are
     * dropped. The searchLayout placeholder appears only when the list is empty and resultsLayout
     * is already GONE.
     */
    fun setupRecyclerView() {
        this.binding.resultsList.setLayoutManager(LinearLayoutManager(this, 1, false))
        this.adapter = DocumentsAdapter(AppState.pdfFileList, this, this, PdfItemActionHandler(this))
        this.binding.resultsList.setAdapter(this.adapter)
        if (AppState.pdfFileList.isEmpty() && this.binding.resultsLayout.getVisibility() == 8) {
            this.binding.searchLayout.setVisibility(0)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
