package com.elvibex.office.viewer.filesreader.hilt

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.shockwave.pdfium.PdfiumCore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loading starts in init, so files are fetched once per instance; call
 * loadPasswordProtectedPdfFiles again to refresh.
 */
class ProtectedPdfViewModel @Inject constructor(
    private val pdfRepository: DocsRepository,
    @ApplicationContext private val context: Context
) : ViewModel() {

    // LiveData to hold the list of password-protected PDF files to be displayed in the UI.
    private val _passwordProtectedPdfFiles = MutableLiveData<ArrayList<DocumentFilesModel>>()
    val passwordProtectedPdfFiles: LiveData<ArrayList<DocumentFilesModel>> = _passwordProtectedPdfFiles

    // LiveData for the filtered list of PDF files (for search functionality).
    // This list will hold the filtered subset of files displayed by the adapter.
    private val _filteredPdfFiles = MutableLiveData<List<DocumentFilesModel>>()
    val filteredPdfFiles: LiveData<List<DocumentFilesModel>> = _filteredPdfFiles

    init {
        // When the ViewModel is first created, load the password-protected PDF files.
        loadPasswordProtectedPdfFiles()
    }

    /**
     * Loads all password-protected PDF files from the repository and updates LiveData.
     */
    fun loadPasswordProtectedPdfFiles() {
        viewModelScope.launch(Dispatchers.IO) { // Launch on IO dispatcher for file operations
            // First, fetch ALL PDF files from the repository (MediaStore)
            val allPdfFiles = pdfRepository.fetchPdfFilesFromMediaStore()

            // Filter all fetched PDF files to include only those that are password-protected.
            // Use coroutines to check each PDF asynchronously.
            val protectedPdfFiles = allPdfFiles.map { pdf ->
                async {
                    // Checks run concurrently, but awaitAll keeps results in the original list
                    // order.
                    if (isPdfPasswordProtected(context, pdf.fileUri)) pdf else null
                }
            }.awaitAll().filterNotNull().toCollection(ArrayList()) // Collect non-null results into an ArrayList

            // Post the filtered list to the _passwordProtectedPdfFiles LiveData.
            // This is the single source of truth for all password-protected files.
            _passwordProtectedPdfFiles.postValue(protectedPdfFiles)

            // Immediately set the _filteredPdfFiles to be the complete list of password-protected files.
            // This ensures that when the adapter is first loaded or search is cleared, it shows all.
            _filteredPdfFiles.postValue(protectedPdfFiles)
        }
    }

    /**
     * Filters the list of password-protected PDF files based on the provided search query.
     * The filtered results are set on the [_filteredPdfFiles] LiveData.
     */
    fun filterPdfFiles(query: String) {
        // Get the current full list of password-protected files.
        // If it's null, then there's nothing to filter from.
        val currentProtectedFiles = _passwordProtectedPdfFiles.value ?: return

        // Apply the filtering logic on the current full list.
        val filteredList = currentProtectedFiles.filter { file ->
            file.title.contains(query, ignoreCase = true) // Case-insensitive comparison
        }
        // Set the newly filtered list on the _filteredPdfFiles LiveData.
        _filteredPdfFiles.value = filteredList
    }

    /**
     * Position indexes the full protected list, not the filtered one; out-of-range positions are
     * ignored.
     */
    fun removeFileAt(position: Int) {
        val list = _passwordProtectedPdfFiles.value ?: return
        if (position in list.indices) {
            // Removes in place; the same ArrayList was also posted as the filtered list, so it
            // shrinks too until a search replaces it.
            list.removeAt(position)
            // Setting value must happen on the main thread, unlike postValue in the loader.
            _passwordProtectedPdfFiles.value = list // Update LiveData with the modified list
        }
    }

    /**
     * Returns true for any failure to open, not only for a password, so missing or unreadable
     * files also count as protected.
     */
    private suspend fun isPdfPasswordProtected(context: Context, pdfUri: Uri): Boolean {
        return withContext(Dispatchers.IO) { // Ensure this runs on an IO thread pool
            val pdfiumCore = PdfiumCore(context)

            try {
                val fileDescriptor = context.contentResolver.openFileDescriptor(pdfUri, "r")
                // Opening without a password throws for encrypted files; reaching the next line
                // means the file opened.
                val document = try {
                    pdfiumCore.newDocument(fileDescriptor)
                } catch (e: Exception) {
                    fileDescriptor?.close()
                    throw e
                }
                pdfiumCore.closeDocument(document)
                false // PDF is not protected
            } catch (e: Exception) {
                true // PDF could not be opened, treated as protected
            }
        }
    }
}
