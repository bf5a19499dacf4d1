/*
 * Exposes the PDF's pages as LiveData of paged Bitmaps and builds a new PdfPageDataSource whenever
 * the Pager needs one. Factory passes in the path and Context that the constructor needs.
 */
package com.elvibex.office.viewer.filesreader.converter.splitpdf.mvvmsplit

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData

class PdfPageViewModel(private val path: String, private val context: Context) : ViewModel() {
    /**
     * The first load asks for 20 pages and later loads for 10. cachedIn keeps loaded pages in
     * viewModelScope.
     */
    val pdfPagesLiveData: LiveData<PagingData<Bitmap>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            prefetchDistance = 5,
            enablePlaceholders = true,
            initialLoadSize = 20
        ),
        pagingSourceFactory = { PdfPageDataSource(context, path) }
    ).liveData.cachedIn(this)

    class Factory(private val path: String, private val context: Context) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only PdfPageViewModel or a supertype passes this check, and any other class throws.
            if (modelClass.isAssignableFrom(PdfPageViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return PdfPageViewModel(path, context) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
