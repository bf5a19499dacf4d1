/*
 * Exposes the PDF at path as cached LiveData of paged bitmaps. Each PagingSource the Pager creates
 * gets a fresh PdfPageLoader.
 */
package pdf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

class PdfViewModel(val path: String): ViewModel() {
    /**
     * Pages hold 5 items, and Paging's default makes the first load 15. maxSize Int.MAX_VALUE
     * keeps every loaded bitmap, and jumpThreshold Int.MIN_VALUE turns jumping off.
     */
    val pages = Pager(
        config = PagingConfig(
            pageSize = 5,
            enablePlaceholders = true,
            prefetchDistance =20,
            maxSize = Int.MAX_VALUE,
            jumpThreshold = Int.MIN_VALUE
        ),
        pagingSourceFactory = {
            PdfPageSource(PdfPageLoader(path))
        }
    )
        .flow
        .cachedIn(viewModelScope)
        .asLiveData()
}
