/*
 * Serves Paging loads of rendered PDF pages. The key is the first page index, defaulting to 0, and
 * loadSize is the page count. PdfPageRenderer runs on the IO dispatcher, and any thrown exception
 * becomes a LoadResult.Error.
 */
package pdf

import android.graphics.Bitmap
import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex

class PdfPageLoader( val pdfFilePath: String) {
    val mutex = Mutex()

    suspend fun loadPages(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, Bitmap> {
        return try {
            val start = params.key ?: 0
            val count = params.loadSize
            val bitmaps = withContext(Dispatchers.IO) {
                withContext(Dispatchers.IO) {
                    PdfPageRenderer(this@PdfPageLoader, start, count).render()
                }
            }
            // Paging only moves forward. With start 0 and count 15, fifteen bitmaps give nextKey
            // 15. Fewer bitmaps end paging, whether the document ran out or the renderer stopped
            // after logging an error.
            PagingSource.LoadResult.Page(
                data = bitmaps,
                prevKey = null,
                nextKey = if (bitmaps.size >= count) start + count else null
            )
        } catch (e: Exception) {
            PagingSource.LoadResult.Error(e)
        }
    }
}
