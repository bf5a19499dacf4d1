/*
 * Adapts the page loader to Paging 3, so the split grid's keys and page batches come straight from
 * loadPages.
 */
package pdf

import android.graphics.Bitmap
import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * The paging source of the split page grid: each load is one batch of page bitmaps from the
 * loader.
 */
class PdfPageSource(private val loader: PdfPageLoader) : PagingSource<Int, Bitmap>() {

    /**
     * Params, holding the key and load size, pass to the loader unchanged, and it builds the whole
     * result.
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Bitmap> = loader.loadPages(params)

    /**
     * Returning null makes every refresh restart from page 0.
     */
    override fun getRefreshKey(state: PagingState<Int, Bitmap>): Int? = null
}
