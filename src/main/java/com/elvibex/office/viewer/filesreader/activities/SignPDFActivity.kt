/*
 * Lists the shared AppState.pdfFileList for signing. The two image buttons are wired to
 * SignPDFClickListener with indexes 0 and 1. Typing text filters nothing: an empty query,
 * submitting, back and resuming all collapse the search view. Collapsing through hideSearch or an
 * empty query also rebuilds the full list. Tapping an entry only checks that the file still exists
 * and is readable.
 */
package com.elvibex.office.viewer.filesreader.activities

import app.events.PaidEventListenerB
import app.ads.AppServices
import app.binding.RecyclerBaseBinding
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.pdf.SignPDFClickListener
import app.pritarel.AdapterPresenter
import app.pritarel.DocumentsAdapter
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import app.appcompat.BaseCompatActivity
import android.os.Bundle
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.R
import java.io.File

/**
 * Lists AppState.pdfFileList for signing, with a search view that only collapses back to the full
 * list.
 */
class SignPDFActivity : BaseCompatActivity(), AdapterPresenter, SearchView.OnQueryTextListener {

    lateinit var binding: RecyclerBaseBinding
    lateinit var adapter: DocumentsAdapter

    /**
     * Only the empty case is handled: it collapses the search view and rebuilds the list.
     * Non-empty text leaves the list unchanged. Returning false keeps the SearchView's default
     * behaviour.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText == null || newText.length == 0) {
            binding.searchView.setIconified(true)
            binding.searchView.clearFocus()
            refreshFileList()
        }
        return false
    }

    /**
     * Submitting collapses the search view without filtering or rebuilding the list.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        binding.searchView.setIconified(true)
        binding.searchView.clearFocus()
        return false
    }

    /**
     * An expanded search view is collapsed first. Only the next back press leaves the screen.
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
        binding = DataBindingUtil.setContentView(this,
            R.layout.activity_sign_pdfactivity)
        refreshFileList()
        binding.imageOne.setOnClickListener(SignPDFClickListener(this, 0))
        binding.searchView.setOnQueryTextListener(this)
        // Uses index 29 here, against 27 in the lock screen, with the same listener class.
        binding.searchView.setOnCloseListener(PaidEventListenerB(this, 29))
        binding.imageTwo.setOnClickListener(SignPDFClickListener(this, 1))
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
        // For an empty list, 0 (View.VISIBLE) shows rootLayout, and adapter is not assigned in
        // that case. A non-empty list gets a new adapter over the shared list on every call.
        if (AppState.pdfFileList.isEmpty()) {
            binding.rootLayout.setVisibility(
            0
        )
        }else {
            binding.listView.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))
            adapter = DocumentsAdapter(AppState.pdfFileList, this, this)
            binding.listView.setAdapter(adapter)
        }
    }

    override fun onItemClick(position: Int, model: DocumentFileModel) {
        val filePath = model.getAbsPath
        val pdfFile = File(filePath)
        // Both conditions are needed: a file that exists but cannot be read is treated the same as
        // a missing one.
        val fileExistsAndIsReadable = pdfFile.exists() && pdfFile.canRead()
        // Only a short toast is shown here. The entry stays in AppState.pdfFileList, and a readable
        // file triggers nothing.
        if (!fileExistsAndIsReadable) {
            Toast.makeText(this, "File may be changed or corrupted", 0).show()
        }
    }

    fun hideSearch() {
        // This is a no-op when the search view is already collapsed. It is hidden first: collapsing calls
        // the close listener, which calls this again.
        if (!binding.searchView.isIconified && binding.searchView.visibility == 0) {
            binding.searchView.setVisibility(8)
            binding.searchView.setIconified(true)
            binding.searchView.clearFocus()
            binding.statusText.setVisibility(0)
            binding.imageTwo.setVisibility(0)
            refreshFileList()
        }
    }
}
