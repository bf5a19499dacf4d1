/*
 * Lists document entries in a RecyclerView through MediaAdapter and opens a tapped entry with
 * DocumentUtils.openViewer. The fragment passes itself to the adapter as all three listeners.
 * onValue takes a tapped position, onItem passes an entry and its position to pdfDeleteFileAction,
 * and onEntry passes an entry and its row binding to pdfUpdateRecord. An entry whose file is gone
 * from disk is dropped from the adapter's selected list instead of being opened. On every resume
 * the fragment re-attaches a SearchResultObserver to the activity-scoped selectedQuery and runs
 * the ad flow.
 */
package com.elvibex.office.viewer.filesreader.fragments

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
import app.binding.ContentListBinding
import app.binding.DocItemBinding
import app.docs.AppState
import app.docs.DocumentUtils
import app.docs.SharedViewModel
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FileListState
import app.favourites.tasks.pdfDeleteFileAction
import app.favourites.tasks.PdfLifecycleCoroutine
import app.favourites.tasks.pdfUpdateRecord
import app.files.MediaAdapter
import app.pdf.SearchResultObserver
import callbacks.IntegerListener
import callbacks.ItemCallback
import callbacks.KeyedCallback
import com.elvibex.office.viewer.filesreader.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

@AndroidEntryPoint
class PdfFilesFragment : Hilt_PdfFilesFragment(), IntegerListener, ItemCallback,
    KeyedCallback {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var binding: ContentListBinding
    @JvmField var adapter: MediaAdapter? = null

    /**
     * Scoped to the host activity, so every fragment of that activity gets this same instance and
     * its selectedQuery.
     */
    val pdfViewModel: SharedViewModel by activityViewModels()

    val filesViewModel: FileListState by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_pdf_files, container, false)

        val linearLayoutManager: RecyclerView.LayoutManager =
            LinearLayoutManager(requireActivity())
        binding.recyclerView.layoutManager = linearLayoutManager

        // The adapter starts with an empty list, and the same fragment instance fills all three
        // listener parameters.
        adapter = MediaAdapter(requireActivity(), ArrayList<DocumentFileModel>(), this, this, this)
        binding.recyclerView.adapter = adapter

        return binding.root
    }

    override fun onItem(position: Int, item: DocumentFileModel) {
        // A fresh scope on the IO dispatcher, not bound to the fragment's lifecycle, so this call
        // is not cancelled when the view is destroyed.
        CoroutineScope(Dispatchers.IO).launch {
            pdfDeleteFileAction(this@PdfFilesFragment, item, position)
        }
    }

    override fun onEntry(binding: DocItemBinding?, item: DocumentFileModel) {
        CoroutineScope(Dispatchers.IO).launch {
            pdfUpdateRecord(item, this@PdfFilesFragment, binding)
        }
    }

    /**
     * Works only for a valid index into adapter.selected: with three entries, positions 0 to 2
     * proceed, while 3 or -1 do nothing.
     */
    fun openFile(position: Int) {
        if (adapter != null && position >= 0 && position < adapter!!.selected.size) {
            val file = File((adapter!!.selected as List<DocumentFileModel>)[position].getAbsPath)
            // Existence is checked on the absolute path, but the viewer receives the entry's URI
            // as text along with its title, MIME type, date text, size and path.
            if (file.exists()) {
                DocumentUtils.openViewer(
                    requireActivity(),
                    (adapter!!.selected as List<DocumentFileModel>)[position].fileUri.toString(),
                    (adapter!!.selected as List<DocumentFileModel>)[position].title,
                    (adapter!!.selected as List<DocumentFileModel>)[position].mimeType,
                    (adapter!!.selected as List<DocumentFileModel>)[position].date.toString(),
                    (adapter!!.selected as List<DocumentFileModel>)[position].size,
                    (adapter!!.selected as List<DocumentFileModel>)[position].getAbsPath
                )

            } else {
                // The stale entry is removed and only its row is animated out, so every later
                // entry shifts down one position.
                adapter?.selected?.remove(adapter!!.selected.elementAt(position))
                adapter?.notifyItemRemoved(position)
                Toast.makeText(context, "File may be changed or removed", Toast.LENGTH_SHORT)
                    .show()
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
        // Clears any observer left by an earlier resume, so repeated resumes never stack several
        // observers on selectedQuery.
        pdfViewModel.selectedQuery.removeObservers(viewLifecycleOwner)
        pdfViewModel.selectedQuery.observe(
            viewLifecycleOwner,
            SearchResultObserver(this, 5))

        AppServices.runAdFlow(requireActivity() as AppCompatActivity, forceLoad = false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            isAdded
        }
        // Runs in the view's lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@PdfFilesFragment.PdfLifecycleCoroutine()
        }
    }
}
