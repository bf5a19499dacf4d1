/*
 * Lists AppState.pdfFileList so the user can pick one PDF to split. Picking an item calls
 * splitFile on an IO coroutine tied to the activity's lifecycle. Search text filters the adapter
 * through AdapterFilter. Clearing or closing the search rebuilds the list through
 * updateListVisibility. When there are no PDFs, the placeholder container shows, the header is
 * hidden, and the adapter is never created.
 */
package com.elvibex.office.viewer.filesreader.activities

import com.elvibex.office.viewer.filesreader.R
import app.ads4.AdConfig
import app.ads4.JedyBanner as BannerFormat
import app.ads4.BannerRequest
import app.ads.AppServices
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import app.binding.BaseFragmentBinding
import app.docs.AppState
import events.PaidEventListener
import app.filter.AdapterFilter
import app.pdf.PdfSplitClickListener
import app.pdf.splitFile
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import search.QueryTextListener
import app.pritarel.AdapterPresenter
import app.pritarel.DocumentsAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class PDFListForSplitActivity : BaseActivity(), AdapterPresenter, QueryTextListener {
    lateinit var adapter: DocumentsAdapter
    lateinit var binding: BaseFragmentBinding

    override fun onBackPressed() {
        if (!this.binding.searchView.isIconified) {
            closeSearch()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val setContentView = DataBindingUtil.setContentView<BaseFragmentBinding>(this, R.layout.activity_split_pdfactivity)
        this.binding = setContentView
        // This runs before the listeners are attached, so search callbacks find the adapter
        // already set whenever the list has items.
        updateListVisibility()
        this.binding.icon.setOnClickListener(PdfSplitClickListener(this, 0))
        this.binding.searchView.setOnQueryTextListener(this)
        this.binding.searchView.setOnCloseListener(PaidEventListener(this, 26))
        this.binding.avatar.setOnClickListener(PdfSplitClickListener(this, 1))
        // The banner loads only when files exist, and the return skips hiding the header.
        if (!AppState.pdfFileList.isEmpty()) {
            val adView = this.binding.frame
            val adConfig = AdConfig(BannerFormat())
            AppServices.loadAd(this, BannerRequest(adView, adConfig))
            return
        }
        this.binding.header.setVisibility(8)
    }

    /**
     * lifecycleScope cancels the split coroutine when the activity is destroyed. The path is read
     * once and passed both as a File and as a string.
     */
    override fun onFileSelected(index: Int?, item: DocumentFileModel) {
        val absPath = item.getAbsPath
        val file = File(absPath)
        lifecycleScope.launch(Dispatchers.IO) { splitFile(file, this@PDFListForSplitActivity, absPath) }
    }

    /**
     * Submitting only collapses the search. The filtering itself happens in onSearchTextChanged.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        this.binding.searchView.setIconified(true)
        this.binding.searchView.clearFocus()
        return false
    }

    override fun onResume() {
        super.onResume()
        closeSearch()
    }

    override fun onSearchTextChanged(text: String?) {
        if (text == null || text.length == 0) {
            this.binding.searchView.setIconified(true)
            this.binding.searchView.clearFocus()
            updateListVisibility()
            return
        }
        // adapter is assigned only when the list is non-empty, so this check avoids touching an
        // uninitialized lateinit property.
        if (this::adapter.isInitialized) {
            AdapterFilter(this.adapter, 3).filter(text)
        }
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    fun closeSearch() {
        if (!this.binding.searchView.isIconified) {
            this.binding.searchView.setIconified(true)
            this.binding.searchView.clearFocus()
            this.binding.searchView.setVisibility(8)
            this.binding.title.setVisibility(0)
            this.binding.avatar.setVisibility(0)
            updateListVisibility()
        }
    }

    /**
     * An empty list shows the container and leaves adapter as it was. Otherwise a fresh vertical
     * adapter replaces the old one, along with any filter it had.
     */
    fun updateListVisibility() {
        if (AppState.pdfFileList.isEmpty()) {
            this.binding.container.setVisibility(0)
            return
        }
        this.binding.list.setLayoutManager(LinearLayoutManager(this, 1, false))
        this.adapter = DocumentsAdapter(AppState.pdfFileList, this, this)
        this.binding.list.setAdapter(this.adapter)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
