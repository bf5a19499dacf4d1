/*
 * Exposes the repository's six file lists as StateFlows tied to the ViewModel and keeps one
 * search-result list that every search method replaces. Each list starts empty and collects its
 * repository flow only while observed, stopping 1000 ms after the last observer leaves. A search
 * reads the current snapshot of one category, keeps the files whose title contains the query
 * (ignoring case) and publishes them. Whichever search ran last decides the results, whatever
 * category it used.
 */
package com.elvibex.office.viewer.filesreader.hilt

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class AllFilesViewModel @Inject constructor(
    private val pdfRepository: DocsRepository
) : ViewModel() {

    /**
     * The 1000 ms timeout keeps collection alive through a short gap with no observers. An
     * observer that returns within a second gets the held list without the repository flow
     * restarting.
     */
    val allFiles = pdfRepository.allFilesFlow.stateIn(

        viewModelScope,

        SharingStarted.WhileSubscribed(1000),

        emptyList()
    )

    val pdfFiles = pdfRepository.pdfFilesFlow.stateIn(

        viewModelScope,

        SharingStarted.WhileSubscribed(1000),

        emptyList()
    )
    val docFiles = pdfRepository.docsFilesFlow.stateIn(

        viewModelScope,

        SharingStarted.WhileSubscribed(1000),

        emptyList()
    )

    val xlsFiles = pdfRepository.xlsFilesFlow.stateIn(

        viewModelScope,

        SharingStarted.WhileSubscribed(1000),

        emptyList()
    )
    val pptFiles = pdfRepository.pPtFilesFlow.stateIn(

        viewModelScope,

        SharingStarted.WhileSubscribed(1000),

        emptyList()
    )
    val textFiles = pdfRepository.textFilesFlow.stateIn(

        viewModelScope,

        SharingStarted.WhileSubscribed(1000),

        emptyList()
    )

    fun removeFileAt(position: Int) {
        val currentList = allFiles.value.toMutableList()

        if (position >= 0 && position < currentList.size) {
            currentList.removeAt(position)
        }
    }

    /**
     * Single backing list for all six search methods; it holds whatever the latest search produced
     * and starts empty.
     */
    private val _searchResults = MutableStateFlow<List<DocumentFilesModel>>(emptyList())
    /**
     * Read-only view of the same state, so observers cannot assign results through it.
     */
    val searchResults: StateFlow<List<DocumentFilesModel>> = _searchResults.asStateFlow()

    /** The search results as the list tabs and SearchResultObserver write and read them. */
    val resultFlow = _searchResults

    fun searchFiles(query: String) {
        Log.d("lolo", "searchAllFiles: ")
        val files = allFiles.value ?: return

        // An empty query publishes the snapshot unchanged. Otherwise matching is a substring test,
        // so "rep" keeps both "Report.pdf" and "monthly_REPORT.docx".
        _searchResults.value = if (query.isNotEmpty()) {
            files.filter { it.title.contains(query, ignoreCase = true) }
        } else {
            files // Show all data if query is empty
        }
    }

    fun searchDocsFiles(query: String) {
        Log.d("lolo", "searchDocsFiles: ")
        // The value is only as fresh as the last emission collected. If nothing has observed
        // docFiles yet, the search runs on the initial empty list and publishes nothing.
        val files = docFiles.value ?: return

        _searchResults.value = if (query.isNotEmpty()) {
            files.filter { it.title.contains(query, ignoreCase = true) }
        } else {
            files // Show all data if query is empty
        }
    }


    fun searchPDFFiles(query: String) {
        val files = pdfFiles.value ?: return

        _searchResults.value = if (query.isNotEmpty()) {
            files.filter { it.title.contains(query, ignoreCase = true) }
        } else {
            files // Show all data if query is empty
        }
    }

    fun searchXlsFiles(query: String) {
        val files = xlsFiles.value ?: return

        _searchResults.value = if (query.isNotEmpty()) {
            files.filter { it.title.contains(query, ignoreCase = true) }
        } else {
            files // Show all data if query is empty
        }
    }

    fun searchPptFiles(query: String) {
        val files = pptFiles.value ?: return

        _searchResults.value = if (query.isNotEmpty()) {
            files.filter { it.title.contains(query, ignoreCase = true) }
        } else {
            files // Show all data if query is empty
        }
    }

    fun searchTextFiles(query: String) {
        val files = textFiles.value ?: return

        _searchResults.value = if (query.isNotEmpty()) {
            files.filter { it.title.contains(query, ignoreCase = true) }
        } else {
            files // Show all data if query is empty
        }
    }
}
