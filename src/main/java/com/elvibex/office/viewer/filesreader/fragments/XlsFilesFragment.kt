/*
 * Lists spreadsheet documents in a MediaAdapter and opens the one at a chosen position. The
 * fragment is handed to the adapter as its IntegerListener, KeyedCallback and ItemCallback. onItem
 * passes the item and position to xlsDeleteFileAction, and onEntry passes the record and row
 * binding to xlsUpdateRecord, each on an IO coroutine. After the view exists, xlsWaitForStart runs
 * in the view's lifecycleScope. openFile fills AppState and starts ViewerOtherDocs for an existing
 * file, or removes a missing file's row. onResume rebinds the search observer and runs the ad
 * flow.
 */
package com.elvibex.office.viewer.filesreader.fragments

import com.elvibex.office.viewer.filesreader.R
import app.pdf.SearchResultObserver
import app.favourites.tasks.xlsDeleteFileAction
import app.favourites.tasks.xlsUpdateRecord
import app.favourites.tasks.xlsWaitForStart
import app.files.MediaAdapter
import app.ads.AppServices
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.IntegerListener
import callbacks.ItemCallback
import callbacks.KeyedCallback
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import app.binding.DocItemBinding
import app.binding.ListBindingBase
import app.docs.AppState
import app.docs.SharedViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import com.elvibex.office.viewer.filesreader.hilt.AllFilesViewModel as FilesViewModel

class XlsFilesFragment : Hilt_XlsFilesFragment(), IntegerListener, KeyedCallback, ItemCallback {

    /**
     * item must be non-null; otherwise the !! throws on the IO thread.
     */
    override fun onItem(position: Int, item: DocumentFileModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            xlsDeleteFileAction(this@XlsFilesFragment, item!!, position)
        }
    }

    /**
     * record must be non-null. view may be null and is passed as is.
     */
    override fun onEntry(view: DocItemBinding?, record: DocumentFileModel?) {
        CoroutineScope(Dispatchers.IO).launch {
            xlsUpdateRecord(record!!, this@XlsFilesFragment, view)
        }

    }

    // Declare the ViewModel
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Scoped to this fragment, while sharedViewModel above is scoped to the activity.
     */
    val filesViewModel: FilesViewModel by viewModels()

    lateinit var binding: ListBindingBase
    /**
     * Assigned in onCreateView. openFile does nothing while it is still null.
     */
    @JvmField var adapter: MediaAdapter? = null

    fun openFile(position: Int?) {
        val fileList = adapter ?: return
        val pos = position!!
        // Only indices inside selected pass. With 3 items, 0 to 2 pass and 3 returns. A null
        // position throws before this check.
        if (pos < 0 || pos >= fileList.selected.size) return

        // Requires every element of selected to be a DocumentFileModel.
        val item = fileList.selected.elementAt(pos) as DocumentFileModel
        val absPath = item.getAbsPath
        val uri = item.fileUri
        val size = item.size
        val date = item.date
        val mime = item.mimeType
        val attach = item.title

        if (absPath == "") {
            val file = File(absPath)
            if (file.exists()) {
                val intent = Intent().apply {
                    setClass(requireContext(), ViewerOtherDocs::class.java)
                }
                AppState.apply {
                    this.file = file
                    this.title = attach
                    this.mimeType = mime
                    date.toString().also { this.date = it }
                    this.size = size
                    this.uri = uri
                }
                startActivity(intent)
            } else {
                adapter?.selected?.remove(item)
                adapter?.notifyItemRemoved(pos)
                Toast.makeText(context, "File may be changed or removed", Toast.LENGTH_SHORT).show()
            }
        } else {
            val file = File(absPath)

            if (file.exists()) {
                val intent = Intent().apply {
                    setClass(requireContext(), ViewerOtherDocs::class.java)
                }

                AppState.apply {
                    this.file = file
                    this.title = attach
                    this.mimeType = mime
                    // date goes into AppState as its string form, so a null date becomes "null".
                    date.toString().also { this.date = it }
                    this.size = size
                    this.uri = uri
                }
                startActivity(intent)
            } else {
                // Removing the row shifts every later row up by one. For example, removing index 1
                // of 4 moves old index 2 to index 1.
                adapter?.selected?.remove(item)
                adapter?.notifyItemRemoved(pos)
                Toast.makeText(context, "File may be changed or removed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * clickCount climbs by one per open until it reaches 3 and then stays there. The file is
     * opened on every path.
     */
    override fun onValue(value: Int?) {
        if (AppState.clickCount == 3) {
            openFile(value)
        } else {
            if (AppState.clickCount < 3) {
                AppState.clickCount++
            }
            openFile(value)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_xls_files, container, false)
        val recyclerView = binding.itemList

        // Define the layout type
        val layoutManager = LinearLayoutManager(requireActivity())
        recyclerView.layoutManager = layoutManager

        // The adapter starts with no items, and this fragment serves as all three callbacks.
        adapter = MediaAdapter(requireActivity(), ArrayList<DocumentFileModel>(), this, this, this)
        recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Tied to the view's lifecycleScope, so it is cancelled with the view.
            xlsWaitForStart(this@XlsFilesFragment)
        }
    }

    override fun onResume() {
        super.onResume()
        // Earlier observers are cleared first, so each resume leaves a single SearchResultObserver
        // on selectedQuery.
        sharedViewModel.selectedQuery.removeObservers(viewLifecycleOwner)
        sharedViewModel.selectedQuery.observe(viewLifecycleOwner, SearchResultObserver(this, 9))
        val parentActivity = requireActivity() as AppCompatActivity
        AppServices.runAdFlow(parentActivity, false)
    }
}
