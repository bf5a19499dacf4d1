/*
 * Observes LiveData emissions for several screens, with an action code chosen at construction
 * telling onChanged how to cast the untyped host and value. Code 0 builds an image grid adapter.
 * Code 1 refreshes the unlock-PDF list and schedules a follow-up task. Codes 4 and 7 filter
 * favourites and recents through AdapterFilter. Every other code filters one category's file list
 * by title and publishes the result to that view model's resultFlow.
 */
package app.pdf

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.consent.ConsentCallback
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel as DocumentFileModel
import app.filter.AdapterFilter
import app.files.MediaAdapter
import app.tasks2.DispatchTask
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity
import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.FavouriteFragment
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.RecentsFragment
import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment

/**
 * activity may be an activity or a fragment. Each branch casts it to one fixed type, so pairing an
 * action with the wrong host throws a ClassCastException.
 */
class SearchResultObserver(private val activity: Any, private val action:Int): Observer<Any?> {
    override fun onChanged(it: Any?) {

        when(action){
            0->{
                // A null emission leaves the current adapter and layout untouched.
                var imagesList = it as List<*>?
                if (imagesList != null) {
                    Log.d("lolo", "initImagesSize: ${imagesList.size}")
                    (activity as Image2PdfActivity).adapter = MediaAdapter(
                        imagesList,
                        activity.selectedImages,
                        ConsentCallback(activity, 8)
                    )
                    // The grid is rebuilt on every non-null emission: a fresh MediaAdapter and a
                    // three-column GridLayoutManager replace the previous ones.
                    activity.binding.primaryList.apply {
                        layoutManager = GridLayoutManager(activity, 3)
                        adapter = activity.adapter
                    }

                    // The right-side layout is shown only when at least one image is listed.
                    if (imagesList.isEmpty()){
                        (activity as Image2PdfActivity).binding.rightLayout.visibility = View.GONE
                    }else{
                        (activity as Image2PdfActivity).binding.rightLayout.visibility = View.VISIBLE
                    }
                }

            }
            1->{
                // The emitted list must be an ArrayList for the cast below, and the adapter is
                // then refreshed in full with notifyDataSetChanged.
                var list = it as List<DocumentFileModel>
                (activity as UnLockPDFActivity).fileListAdapter.documents = list as ArrayList<DocumentFileModel>
                (activity as UnLockPDFActivity).fileListAdapter.notifyDataSetChanged()
                (activity as UnLockPDFActivity).binding.rvPdf.visibility = View.VISIBLE
                // Half a second after the list is shown, DispatchTask code 10 runs on the main
                // looper with the same list.
                Handler(Looper.getMainLooper()).postDelayed(DispatchTask(10,list,activity as UnLockPDFActivity), 500)
            }
            2->{
                var query = it as String
                Log.d("lolo", "searchAllFiles: ")
                var allFiles = (activity as AllFilesFragment).listViewModel.allFiles.value as List<DocumentFileModel>?
                allFiles?.let { files ->
                    var filteredFiles = if (query.length == 0) files else files.filter {
                        it.title?.contains(query, ignoreCase = true) == true
                    }
                    // Update the UI with the filtered list
                    (activity as AllFilesFragment).listViewModel.resultFlow.value = filteredFiles
                }
            }
            3->{
                var query = it as String
                Log.d("lolo", "searchDocsFiles: ")
                var docFiles = (activity as DocFilesFragment).listViewModel.docFiles.value as List<DocumentFileModel>?
                docFiles?.let { files ->
                    var filteredFiles = if (query.length == 0) files else files.filter {
                        it.title?.contains(query, ignoreCase = true) == true
                    }
                    // Update the UI with the filtered list
                    (activity as DocFilesFragment).listViewModel.resultFlow.value = filteredFiles
                }
            }
            4->{
                val query = it as String?
                if (query != null && query.isNotEmpty()){
                    // Filtering runs only when the favourites list has entries. A null or empty
                    // query calls setupList instead.
                    if ((activity as FavouriteFragment).favDocsList.isNotEmpty()) {

                            // A fresh AdapterFilter in mode 1 wraps the fragment's adapter for
                            // each query.
                            val adapterFilter2 = AdapterFilter((activity as FavouriteFragment).adapter, 1)
                            adapterFilter2.filter(query)

                    }
                }else{
                    (activity as FavouriteFragment).setupList()
                }

            }
            5->{
                var query = it as String
                // This uses the same title filter on pdfFiles, but the files come from
                // filesViewModel rather than listViewModel.
                var pdfFiles = (activity as PdfFilesFragment).filesViewModel.pdfFiles.value as List<DocumentFileModel>?
                pdfFiles?.let { files ->
                    var filteredFiles = if (query.length == 0) files else files.filter {
                        it.title?.contains(query, ignoreCase = true) == true
                    }
                    // Update the UI with the filtered list
                    (activity as PdfFilesFragment).filesViewModel.resultFlow.value = filteredFiles
                }
            }
            6->{
                var query = it as String
                var pptFiles = (activity as PptFilesFragment).filesViewModel.pptFiles.value as List<DocumentFileModel>?
                pptFiles?.let { files ->
                    var filteredFiles = if (query.length == 0) files else files.filter {
                        it.title?.contains(query, ignoreCase = true) == true
                    }
                    // Update the UI with the filtered list
                    (activity as PptFilesFragment).filesViewModel.resultFlow.value = filteredFiles
                }
            }
            7->{
                val query = it as String?
                if (query != null && query.isNotEmpty()){
                    // This follows the same pattern as favourites, checking recentDocsList and
                    // calling setupList when the query is cleared.
                    if ((activity as RecentsFragment).recentDocsList.isNotEmpty()) {
                            val adapterFilter = AdapterFilter((activity as RecentsFragment).adapter, 1)
                            adapterFilter.filter(query)
                    }
                }else{
                    (activity as RecentsFragment).setupList()
                }

            }
            8->{
                var query = it as String
                // Same filtering as action 2, using textFiles.
                var txtFiles = (activity as TxtFilesFragment).filesViewModel.textFiles.value as List<DocumentFileModel>?
                txtFiles?.let { files ->
                    var filteredFiles = if (query.length == 0) files else files.filter {
                        it.title?.contains(query, ignoreCase = true) == true
                    }
                    // Update the UI with the filtered list
                    (activity as TxtFilesFragment).filesViewModel.resultFlow.value = filteredFiles
                }
            }
            else->{
                var query = it as String
                // Any action code above 8, or below 0, lands here and treats the host as
                // XlsFilesFragment.
                var xlsFiles = (activity as XlsFilesFragment).filesViewModel.xlsFiles.value as List<DocumentFileModel>?
                xlsFiles?.let { files ->
                    var filteredFiles = if (query.length == 0) files else files.filter {
                        it.title?.contains(query, ignoreCase = true) == true
                    }
                    // Update the UI with the filtered list
                    (activity as XlsFilesFragment).filesViewModel.resultFlow.value = filteredFiles
                }
            }
        }

    }
}
