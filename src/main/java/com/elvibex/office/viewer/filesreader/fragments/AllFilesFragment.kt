/*
 * Lists documents in a RecyclerView through one MediaAdapter, with the fragment itself acting as
 * the item, entry and position callbacks. The adapter is built in onCreate, so it survives view
 * recreation. A tap arrives as a position in onValue, which raises the shared click counter and
 * calls openFile. PDFs go to FileMissingHandler; other files are checked on disk and either opened
 * in ViewerOtherDocs through AppState fields or dropped from the list. Delete and entry events run
 * their tasks in IO coroutines, and AllFilesLifecycleWatcher starts once the view exists.
 */
package com.elvibex.office.viewer.filesreader.fragments

import app.files.MediaAdapter
import app.ads.AppServices
import android.content.Intent
import android.net.Uri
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
import app.binding.DocItemBinding
import app.binding.ProgressListBinding
import app.pdf.SearchResultObserver
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import callbacks.IntegerListener
import callbacks.ItemCallback
import callbacks.KeyedCallback
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentItem
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import app.docs.AppState
import app.docs.SharedViewModel
import app.favourites.tasks.AllFilesDeleteCoroutine
import app.favourites.tasks.AllFilesLifecycleWatcher
import app.favourites.tasks.FileMissingHandler
import app.favourites.tasks.RecentDocumentRecorder
import java.io.File

@AndroidEntryPoint
class AllFilesFragment : Hilt_AllFilesFragment(), ItemCallback, KeyedCallback,
    IntegerListener {
    val viewModel: SharedViewModel by activityViewModels()
    lateinit var binding: ProgressListBinding
    val listViewModel: FileListState by viewModels()
    @JvmField var adapter: MediaAdapter? = null
    override fun onItem(position: Int, item: DocumentItem?) {
        // Runs in a fresh scope that isn't tied to the fragment's lifecycle, so it keeps going
        // after the view is gone. A null item throws inside the coroutine.
        CoroutineScope(Dispatchers.IO).launch{
            this@AllFilesFragment.AllFilesDeleteCoroutine(item!!, position)}
    }

    override fun onEntry(key: DocItemBinding?, item: DocumentItem?) {
        CoroutineScope(Dispatchers.IO).launch{
            // Same pattern as onItem: an unscoped IO coroutine that hands RecentDocumentRecorder
            // the row binding along with the item.
            RecentDocumentRecorder(item!!, this@AllFilesFragment, key)()}
    }

    fun openFile(position: Int?) {
        // Returns quietly if there is no adapter or list. A null position throws at the !!, a
        // negative one returns, and one past the end returns through getOrNull.
        val itemsList = adapter?.selected as List<DocumentItem>? ?: return
        if (position!! < 0) return
        val item = itemsList.getOrNull(position) ?: return
        val file: File
        var isFileExist = false
        val docPath: String = item.getAbsPath
        val docUri: Uri = item.fileUri
        val docDate: String = item.date.toString()
        val docSize: String = item.size
        val docType: String = item.mimeType
        val pdf = "application/pdf"
        val docTitle = item.title
        // PDFs skip the on-disk check below. They go to FileMissingHandler on the fragment's
        // lifecycleScope with the same item and position.
        if (docType == pdf){
            lifecycleScope.launch { FileMissingHandler(this@AllFilesFragment, item, position)() }
        }
        else{
            // Both branches do the same thing: the file counts as present only if it can be read.
            if (docPath == "") {
                file = File(docPath)
                if (file.canRead()) {
                    isFileExist = true
                }
            } else {
                file = File(docPath)
                if (file.canRead()) {
                    isFileExist = true
                }
            }
            if (isFileExist) {
                val i = Intent()
                i.setClass(requireContext(), ViewerOtherDocs::class.java)
                // The viewer is given its document through these AppState fields rather than
                // intent extras, so they must be filled before startActivity.
                AppState.file = file
                AppState.title = docTitle
                AppState.mimeType = docType
                AppState.size = docSize
                AppState.date = docDate
                AppState.uri = docUri
                startActivity(i)
            } else {
                // An unreadable file is removed from the adapter's list, and only that row is
                // animated out, at the tapped position.
                adapter?.selected?.remove(item)
                adapter?.notifyItemRemoved(position)
                Toast.makeText(context, "File may be changed or removed", Toast.LENGTH_SHORT)
                    .show()
            }
        }

    }

    override fun onValue(value: Int?) {
        // The counter rises by one per tap until it reaches 3 and then stays there: 0 becomes 1, 2
        // becomes 3, and at 3 nothing changes. The file opens in every case.
        if(AppState.clickCount==3){
            openFile(value)
        }
        else{
            if(AppState.clickCount < 3){
                AppState.clickCount ++
            }
            openFile(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val items = ArrayList<DocumentItem>()
        // The list starts empty, and the fragment is passed three times, once for each callback
        // interface.
        adapter = MediaAdapter(requireActivity(),  items as ArrayList<*>, this, this, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_files, container, false)
        return binding.root
    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // The flag is cleared before the refresh, so one request redraws the list once, and
            // only when the fragment becomes visible.
            if (AppState.refreshNeeded) {
                AppState.refreshNeeded = false
                adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing existing observers first keeps repeated resumes from stacking observers on the
        // same view owner. The 2 is this fragment's index for SearchResultObserver.
        viewModel.selectedQuery.removeObservers(viewLifecycleOwner)
        viewModel.selectedQuery.observe(viewLifecycleOwner, SearchResultObserver(this, 2))
        AppServices.runAdFlow(requireActivity() as AppCompatActivity, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = listViewModel
        binding.lifecycleOwner = this
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.apply {
            // Runs in the view's lifecycle scope, so the watcher is cancelled when the view is
            // destroyed.
            launch { AllFilesLifecycleWatcher(this@AllFilesFragment)() }
        }
    }

}
