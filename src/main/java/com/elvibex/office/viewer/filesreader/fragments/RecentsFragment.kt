/*
 * Shows the recent documents list and opens the entry at a chosen position. setupList builds a new
 * backing list and a FileListAdapter wired back to this fragment, then runs refreshRecentDocs in
 * the fragment's lifecycleScope. Positions arrive through onValue, which updates the shared
 * AppState.clickCount and calls openRecent. openRecent hands PDFs to RecentsUriOpener; for other
 * types it copies the document into cache on an IO coroutine, then on the main thread fills
 * AppState and starts ViewerOtherDocs. onHiddenChanged rebuilds the list when
 * AppState.needsRefresh is set and the tab is shown again.
 */
package com.elvibex.office.viewer.filesreader.fragments

import app.files.FileListAdapter
import app.pdf.SearchResultObserver
import app.favourites.tasks.refreshRecentDocs
import app.favourites.tasks.RecentsUriOpener
import android.net.Uri
import app.ads.AppServices
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.IntegerListener
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import app.binding.PanelBaseBinding
import app.docs.AppState
import app.docs.DocumentUtils
import app.docs.SharedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable as FileEntry

class RecentsFragment() : Fragment(), IntegerListener {
    lateinit var binding: PanelBaseBinding
    /**
     * Passed to the adapter as recentItems, and openRecent indexes into it by position. setupList
     * replaces it with a new list on every call.
     */
    lateinit var recentDocsList: ArrayList<FileEntry>
    lateinit var adapter: FileListAdapter

    /**
     * Counts opens in AppState.clickCount up to a cap of 3 and opens the entry in every case. From
     * 0 the count becomes 1, at 3 it stays 3, and a count above 3 is left unchanged.
     */
    override fun onValue(value: Int?) {
        if (AppState.clickCount == 3) {
            openRecent(value)
        } else {
            if (AppState.clickCount < 3) {
                AppState.clickCount++
            }
            openRecent(value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding must be set before setupList, which reads binding.recyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recents, container, false)

        setupList()

        // The ViewModel is scoped to the activity, so selectedQuery is the instance the activity
        // holds. Observing with viewLifecycleOwner removes the observer when this view is
        // destroyed.
        val viewModel = ViewModelProvider(requireActivity())[SharedViewModel::class]
        viewModel.selectedQuery.observe(viewLifecycleOwner, SearchResultObserver(this, 7))
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A rebuild happens only when the fragment becomes visible and the flag is set. The flag
        // is cleared first, so showing the tab again does not rebuild a second time.
        if (!hidden) {
            // Fragment is visible
            if (AppState.needsRefresh) {
                AppState.needsRefresh = false
                setupList()
            }
        }
    }

    /**
     * Each call creates a new list and a new adapter and attaches them to the RecyclerView,
     * replacing any earlier pair.
     */
    fun setupList() {
        recentDocsList = arrayListOf()
        val context = requireContext()
        val myAdapter = FileListAdapter().apply {
            this.context = context; recentItems = recentDocsList
            fragment = this@RecentsFragment; recentsFragment = this@RecentsFragment; recentsTab = this@RecentsFragment
        }
        adapter = myAdapter
        val recyclerView = binding.recyclerView
        val layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter

        lifecycleScope.launch {
            // The list and its empty state are refreshed together, so the tab shows one of them.
            refreshRecentDocs()
        }
    }

    fun openRecent(value: Int?) {
        // value must be non-null and a valid index into recentDocsList; otherwise this throws.
        val pos = value!!
        val fileEntry = recentDocsList[pos]

        // PDFs go straight to the PDF viewer. Other types are first copied into cache and then routed by
        // mime type or file extension.
        if (fileEntry.docType == "application/pdf") {
            CoroutineScope(Dispatchers.IO).launch {
                RecentsUriOpener(fileEntry, this@RecentsFragment)()
            }
        } else {
            CoroutineScope(Dispatchers.IO).launch {
                val context = requireContext()
                val uri = fileEntry.docUri?.let { Uri.parse(it) }
                // copiedFile is null when docUri is null. Otherwise the copy runs here, off the
                // main thread.
                val copiedFile = uri?.let { DocumentUtils.copyUriToCache(requireActivity(), it) }

                withContext(Dispatchers.Main) {
                    // UI work is skipped if the fragment was detached while the copy ran.
                    if (!isAdded) return@withContext
                    Toast.makeText(context, "Wait a sec", Toast.LENGTH_SHORT).show()
                    if (copiedFile != null && copiedFile.exists()) {
                        // Type is checked before title. For example, type
                        // "application/vnd.ms-excel" matches "excel", and a ".txt" title with no
                        // matching type reaches the third case. A ".pptx" title with another type
                        // falls to else, shows a toast and returns before AppState is touched.
                        // docTitle must be non-null whenever the type test fails.
                        val newActivity = when {
                            fileEntry.docType?.contains("word") == true || fileEntry.docTitle!!.endsWith(".docx") ->
                                Intent(context, ViewerOtherDocs::class.java)
                            fileEntry.docType?.contains("excel") == true || fileEntry.docTitle!!.endsWith(".xlsx") ->
                                Intent(context, ViewerOtherDocs::class.java)
                            fileEntry.docTitle!!.endsWith(".txt") ->
                                Intent(context, ViewerOtherDocs::class.java)
                            else -> {
                                Toast.makeText(context, R.string.unsupported_document, Toast.LENGTH_SHORT).show()
                                return@withContext
                            }
                        }

                        // AppState gets the cache copy, title, type, date, size and source uri
                        // before startActivity runs.
                        AppState.apply {
                            this.file = copiedFile
                            title = fileEntry.docTitle
                            mimeType = fileEntry.docType
                            date = fileEntry.docDateAdded
                            size = fileEntry.docSize
                            this.uri = uri
                        }
                        context.startActivity(newActivity)
                    } else {
                        // This is reached when docUri was null or the cache copy is missing.
                        Toast.makeText(context, R.string.unsupported_document, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The ad flow runs on every resume, including a return from the viewer.
        AppServices.runAdFlow(requireActivity() as AppCompatActivity, false)
    }
}
