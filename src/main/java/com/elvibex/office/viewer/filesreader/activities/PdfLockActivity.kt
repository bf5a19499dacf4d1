/*
 * Shows the PDFs in the shared AppState.pdfFileList in a vertical list with a search view that
 * filters it. Tapping an entry either drops it if the file is gone, or runs the lock or unlock
 * check on the IO dispatcher, depending on AppState.lockMode. Searching, collapsing the search
 * view and resuming the screen all end in refreshFileList, which builds a new DocumentsAdapter
 * over the same shared list. onDestroy resets lockMode, so the mode lasts only while this screen
 * is alive.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.events.PaidEventListenerB
import app.ads.AppServices
import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.JedyBanner as BannerSettings
import app.binding.MainBaseBinding
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.filter.AdapterFilter
import app.pdf.pdfLockCheckTask
import app.pdf.PdfLockClickListener
import app.pdf.unLockCheckTask
import app.pritarel.AdapterPresenter
import app.pritarel.DocumentsAdapter
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.appcompat.BaseCompatActivity
import android.os.Bundle
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.R
import java.io.File

/**
 * Lists AppState.pdfFileList. Tapping an item runs a lock check or an unlock check, chosen by
 * AppState.lockMode.
 */
class PdfLockActivity : BaseCompatActivity(), AdapterPresenter, SearchView.OnQueryTextListener {

    var adapter: DocumentsAdapter? = null
    lateinit var binding: MainBaseBinding

    /**
     * Non-empty text is filtered through the current adapter. Empty text collapses the search view
     * and rebuilds the full list, which undoes any earlier filtering. Returning false leaves the
     * SearchView's default handling in place.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null && newText.length != 0) {

            adapter?.let { adapter ->
                AdapterFilter(adapter, 3).filter(newText)
            }
        } else {
            binding.searchView.setIconified(true)
            binding.searchView.clearFocus()
            refreshFileList()
        }
        return false
    }

    /**
     * Unlike onQueryTextChange, submit collapses the view first and then still filters with the
     * submitted query. If no adapter was ever built because the list was empty, nothing is
     * filtered.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.setIconified(true)
        binding.searchView.clearFocus()
        adapter?.let { AdapterFilter(it, 3).filter(query) }
        return false
    }

    /**
     * Back first collapses an open search, and only leaves the screen when the search view is
     * already iconified.
     */
    override fun onBackPressed() {
        if (!binding.searchView.isIconified) {
            hideSearch()
        } else {
            super.onBackPressed()

        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding =
            DataBindingUtil.setContentView<MainBaseBinding>(this, R.layout.activity_pdf_lock)
        refreshFileList()
        binding.imageTwo.setOnClickListener(
            PdfLockClickListener(
                this,
                0
            )
        )
        binding.secondaryButton.setOnClickListener(
            PdfLockClickListener(
                this,
                1
            )
        )
        binding.primaryButton.setOnClickListener(
            PdfLockClickListener(
                this,
                2
            )
        )
        binding.searchView.setOnQueryTextListener(this)
        binding.searchView.setOnCloseListener(PaidEventListenerB(this, 27))
        binding.imageThree.setOnClickListener(PdfLockClickListener(this, 3))
        // The interstitial is requested only when there is at least one PDF, so an empty screen
        // loads no ad.
        if (AppState.pdfFileList.isNotEmpty()) AppServices.loadInterstitial(this, BannerRequest(binding.container, AdConfig(BannerSettings())))
    }

    override fun onDestroy() {
        // The check on isChangingConfigurations keeps lockMode set across recreation, for example
        // on rotation. It is cleared only when the activity is really finishing.
        if (AppState.lockMode && !isChangingConfigurations) {
            AppState.lockMode = false
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        hideSearch()
    }

    override fun onStart() {
        super.onStart()
        AppServices.runAdFlow(this, false)
    }

    fun refreshFileList() {
        // For an empty list, 0 (View.VISIBLE) shows the header layout, and the list view and
        // adapter field are left as they were. Otherwise a fresh adapter is attached and also
        // stored in the adapter field for filtering and removal.
        if (AppState.pdfFileList.isEmpty()) binding.headerLayout.setVisibility(
            0
        ) else {
            binding.listView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            binding.listView.setAdapter(
                DocumentsAdapter(
                    AppState.pdfFileList,
                    this,
                    this
                ).also { adapter = it }
            )
        }
    }

    override fun onItemClick(position: Int, model: DocumentFileModel) {
        val filePath = model.getAbsPath
        val exists = File(filePath).exists()
        // The position is used as the index into AppState.pdfFileList, so it must match the adapter's
        // order. The stale entry is removed from the list and then from the view.
        if (!exists) {
            AppState.pdfFileList.removeAt(position)
            adapter?.notifyItemRemoved(position)
            Toast.makeText(this, "File may be changed or removed", 0).show()
        } else if (AppState.lockMode) {

            // Both checks run in lifecycleScope on Dispatchers.IO, so file work stays off the main
            // thread and is cancelled when the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                pdfLockCheckTask(this@PdfLockActivity, File(filePath), filePath)
            }
        } else {

            lifecycleScope.launch(Dispatchers.IO) {
                unLockCheckTask(File(filePath), this@PdfLockActivity, model)
            }
        }
    }

    /**
     * Called from onResume and from back handling. It also shows textOne and imageThree again and
     * rebuilds the unfiltered list.
     */
    fun hideSearch() {
        // The view is hidden first: collapsing calls the close listener, which calls this again.
        if (!binding.searchView.isIconified && binding.searchView.visibility == 0) {
            binding.searchView.setVisibility(8)
            binding.searchView.setIconified(true)
            binding.searchView.clearFocus()
            binding.textOne.setVisibility(0)
            binding.imageThree.setVisibility(0)
            refreshFileList()
        }
    }
}
