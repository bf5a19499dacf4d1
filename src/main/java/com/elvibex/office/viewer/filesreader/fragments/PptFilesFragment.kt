/*
 * Lists document entries in a RecyclerView through MediaAdapter and opens a tapped entry in the
 * ViewerOtherDocs activity. The fragment passes itself to the adapter as all three listeners.
 * onValue takes a tapped position, onItem runs PptFileDeleteCoroutine and onEntry runs
 * PptFavoriteCoroutine, both on the IO dispatcher. An entry is not handed to the viewer through
 * intent extras: its file, title, MIME type, date text, size and URI are written into the shared
 * AppState fields just before the activity starts. An entry whose file no longer exists is removed
 * from the list with a toast. Each resume re-attaches a SearchResultObserver to the
 * activity-scoped selectedQuery and runs the ad flow.
 */
package com.elvibex.office.viewer.filesreader.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AppServices
import app.binding.DocItemBinding
import app.binding.RecyclerBinding
import app.docs.AppState
import app.docs.SharedViewModel
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import app.favourites.tasks.PptFavoriteCoroutine
import app.favourites.tasks.PptFileDeleteCoroutine
import app.favourites.tasks.PptLifecycleWatcher
import app.files.MediaAdapter
import app.pdf.SearchResultObserver
import callbacks.IntegerListener
import callbacks.ItemCallback
import callbacks.KeyedCallback
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class PptFilesFragment : Hilt_PptFilesFragment(), IntegerListener, ItemCallback,
    KeyedCallback {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it earlier throws.
     */
    lateinit var binding: RecyclerBinding
    @JvmField var adapter: MediaAdapter? = null

    /**
     * Shared with the host activity and its other fragments, so they all see the same
     * selectedQuery.
     */
    val pptViewModel: SharedViewModel by activityViewModels()

    val filesViewModel: FileListState by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            requireArguments().getString("param1")
            requireArguments().getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ppt_files, container, false)

        val linearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager

        // Starts empty, and this fragment fills all three listener parameters.
        adapter = MediaAdapter(requireActivity(), ArrayList<DocumentFileModel>(), this, this, this)
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onItem(position: Int, item: DocumentFileModel?) {
        // The entry is asserted non-null inside the coroutine, so a null item throws there on the
        // IO thread rather than at the call site. The scope is not tied to the fragment's
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            this@PptFilesFragment.PptFileDeleteCoroutine(item!!, position)
        }
    }

    /**
     * Same pattern as onItem: a null item throws inside the IO coroutine, and the binding may be
     * null when it is passed on.
     */
    override fun onEntry(binding: DocItemBinding?, item: DocumentFileModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            this@PptFilesFragment.PptFavoriteCoroutine(item!!, binding)
        }
    }

    /**
     * Only an index inside adapter.selected proceeds: with two entries, positions 0 and 1 open and
     * 2 or -1 are ignored.
     */
    fun openFile(position: Int) {
        if (adapter != null && position >= 0 && position < adapter!!.selected.size) {
            // All six fields come from the same entry before any branching, so later steps do not
            // re-read the list.
            val selectedFilePath = (adapter!!.selected as List<DocumentFileModel>)[position].getAbsPath
            val selectedFileUri = (adapter!!.selected as List<DocumentFileModel>)[position].fileUri
            val selectedFileSize = (adapter!!.selected as List<DocumentFileModel>)[position].size
            val selectedFileDate = (adapter!!.selected as List<DocumentFileModel>)[position].date
            val selectedFileMimeType = (adapter!!.selected as List<DocumentFileModel>)[position].mimeType
            val selectedFileTitle = (adapter!!.selected as List<DocumentFileModel>)[position].title

            // Both branches run identical steps: build a File from the path, open the viewer if it
            // exists, and otherwise drop the entry.
            if (selectedFilePath == "") {

                val file = File(selectedFilePath)
                if (file.exists()) {
                    // The intent names only the target class and carries no extras.
                    val intent = Intent().apply {
                        setClass(requireContext(), ViewerOtherDocs::class.java)
                    }
                    // AppState is shared, so each open overwrites the values left by the previous
                    // one; they are all written before startActivity.
                    AppState.file=file
                    AppState.title=selectedFileTitle
                    AppState.mimeType=selectedFileMimeType
                    AppState.date=selectedFileDate.toString()
                    AppState.size=selectedFileSize
                    AppState.uri=selectedFileUri
                    startActivity(intent)

                } else {
                    // Removes the entry at this position and animates out just that row, so every
                    // later entry's position drops by one.
                    adapter?.selected?.remove((adapter!!.selected as List<DocumentFileModel>)[position])
                    adapter?.notifyItemRemoved(position)
                    Toast.makeText(context, "File may be changed or removed", Toast.LENGTH_SHORT)
                        .show()

                }

            } else {
                val selectedFile = File(selectedFilePath)
                if (selectedFile.exists()) {
                    val intent = Intent().apply {
                        setClass(requireContext(), ViewerOtherDocs::class.java)
                    }
                    AppState.file=selectedFile
                    AppState.title=selectedFileTitle
                    AppState.mimeType=selectedFileMimeType
                    AppState.date=selectedFileDate.toString()
                    AppState.size=selectedFileSize
                    AppState.uri=selectedFileUri
                    startActivity(intent)

                } else {
                    adapter?.selected?.remove((adapter!!.selected as List<DocumentFileModel>)[position])
                    adapter?.notifyItemRemoved(position)
                    Toast.makeText(context, "File may be changed or removed", Toast.LENGTH_SHORT)
                        .show()
                }
            }


        }
    }

    /**
     * A null position throws at the non-null assertion on either branch.
     */
    override fun onValue(integer: Int?) {
        // The click count stops at three; the file opens on every click
        if (AppState.clickCount == 3) {
            openFile(integer!!)
        } else {
            if (AppState.clickCount < 3) ++AppState.clickCount
            openFile(integer!!)
        }

    }


    override fun onResume() {
        super.onResume()
        // Clears observers left by a previous resume so that only one SearchResultObserver stays
        // attached.
        pptViewModel.selectedQuery.removeObservers(viewLifecycleOwner)
        pptViewModel.selectedQuery.observe(
            viewLifecycleOwner,
            SearchResultObserver(this, 6))

        AppServices.runAdFlow(requireActivity() as AppCompatActivity, forceLoad = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the watcher coroutine is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            PptLifecycleWatcher(this@PptFilesFragment)()
        }
    }


}
