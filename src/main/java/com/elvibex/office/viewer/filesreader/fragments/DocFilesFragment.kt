/*
 * Lists documents in a RecyclerView and opens a tapped file in ViewerOtherDocs. A new MediaAdapter
 * with an empty list is built every time the view is created, with the fragment passed as its
 * three callbacks. Taps reach openFile through onValue, which also raises the shared click
 * counter. openFile checks that the file exists on disk, then either fills AppState and starts the
 * viewer or removes the row. Delete and record events run in IO coroutines, and
 * LifecycleStartCoroutine starts once the view exists.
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
import app.binding.ListBinding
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
import app.favourites.tasks.deleteDocFile
import app.favourites.tasks.DocRecordSaver
import app.favourites.tasks.LifecycleStartCoroutine
import java.io.File

@AndroidEntryPoint
class DocFilesFragment : Hilt_DocFilesFragment(), ItemCallback, KeyedCallback,
    IntegerListener {
    lateinit var binding: ListBinding
    val listViewModel: FileListState by viewModels()
    val viewModel: SharedViewModel by activityViewModels()
    @JvmField var adapter: MediaAdapter? = null

    override fun onItem(position: Int, item: DocumentItem?) {
        // An unscoped IO coroutine: it isn't cancelled with the fragment, and a null item throws
        // inside it.
        CoroutineScope(Dispatchers.IO).launch {
            this@DocFilesFragment.deleteDocFile(item!!, position)
        }
    }
    override fun onEntry(key: DocItemBinding?, item: DocumentItem?) {
        CoroutineScope(Dispatchers.IO).launch{
            // Hands the item and its row binding to DocRecordSaver off the main thread.
            DocRecordSaver(item!!, this@DocFilesFragment, key).save()}
    }

    fun openFile(position: Int?) {
        // Validate position and items list
        val itemsList = adapter?.selected as List<DocumentItem>? ?: return
        // A null position throws here. Negative and out-of-range positions return without doing
        // anything.
        if (position!! < 0) return
        val item = itemsList.getOrNull(position) ?: return

        // Initialize variables
        val docType: String
        val docPath: String
        val docUri: Uri
        val docDate: String
        val docSize: String
        val docTitle: String
        docPath = item.getAbsPath
        docUri = item.fileUri
        docDate = item.date.toString()
        docSize = item.size
        docType = item.mimeType
        docTitle = item.title


        // Case 1: docPath is empty
        if (docPath == "") {
            // Both branches open the file when File(docPath).exists() is true. This is an
            // existence check only, so a file that is present but unreadable still passes.
            val file = File(docPath)

            if(file.exists()){
                val i = Intent()
                i.setClass(requireContext(), ViewerOtherDocs::class.java)
                // ViewerOtherDocs is given the document through these shared AppState fields,
                // which must be filled before startActivity.
                AppState.file=file
                AppState.title=docTitle
                AppState.mimeType=docType
                AppState.size=docSize
                AppState.date=docDate
                AppState.uri=docUri
                startActivity(i)
            }
            else{
                // A missing file is dropped from the adapter list, and its removal is animated at
                // the tapped position.
                adapter?.selected?.remove(item)
                adapter?.notifyItemRemoved(position)
                Toast.makeText(
                    context,
                    "File may be changed or removed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            // docPath is a non-null String, so this branch runs whenever the path is non-empty.
            if(docPath!=null){
                val pth = File(docPath)
                if(pth.exists()){
                    val file = File(docPath)
                    val i = Intent()
                    i.setClass(requireContext(), ViewerOtherDocs::class.java)
                    AppState.file=file
                    AppState.title=docTitle
                    AppState.mimeType=docType
                    AppState.size=docSize
                    AppState.date=docDate
                    AppState.uri=docUri
                    startActivity(i)
                }
                else{
                    adapter?.selected?.remove(item)
                    adapter?.notifyItemRemoved(position)
                    Toast.makeText(
                        context,
                        "File may be changed or removed",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    override fun onValue(value: Int?) {
        // Raises the shared counter by one per tap until it reaches 3, then leaves it unchanged.
        // Every branch opens the file.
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
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_doc_files, container, false)
        // Runs on each view creation, so a recreated view gets a fresh adapter with an empty list
        // and the earlier adapter is replaced.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        val oldItems = ArrayList<DocumentItem>()
        adapter = MediaAdapter(requireActivity(), oldItems, this, this, this)
        binding.recyclerView.adapter = adapter
        return binding.root
    }
    override fun onResume() {
        super.onResume()
        viewModel.selectedQuery.removeObservers(viewLifecycleOwner)
        // Clearing observers before adding one keeps repeated resumes from stacking them. The 3 is
        // this fragment's index for SearchResultObserver.
        viewModel.selectedQuery.observe(viewLifecycleOwner, SearchResultObserver(this, 3))
        AppServices.runAdFlow(requireActivity() as AppCompatActivity, false)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null || !isAdded) {
        }
        viewLifecycleOwner.lifecycleScope.apply {
            // Launched in the view's lifecycle scope, so it stops when the view is destroyed.
            launch { LifecycleStartCoroutine(this@DocFilesFragment).start() }
        }
    }
}
