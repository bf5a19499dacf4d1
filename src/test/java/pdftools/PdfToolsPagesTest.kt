/*
 * Drives PdfPageLoader's paging by hand. A refresh asks for 5 pages of a seven-page PDF, then an
 * append starts from the returned next key. Each batch is checked by page width (10 through 70),
 * and the second, short batch must end paging with a null next key.
 */
package pdftools

import androidx.paging.PagingSource
import app.docs.AppState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pdf.PdfPageLoader
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfToolsPagesTest {

    @Test
    fun pagesLoadOneBatchAfterAnother() = runBlocking {
        val file = PdfToolsFixtures.pdf(File(PdfToolsFixtures.dir(), "seven.pdf"), 10f, 20f, 30f, 40f, 50f, 60f, 70f)
        // Cleared so that no password left behind by another test applies to this unprotected
        // file.
        AppState.password = ""
        val loader = PdfPageLoader(file.path)
        val first = loader.loadPages(PagingSource.LoadParams.Refresh(null, 5, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(10, 20, 30, 40, 50), first.data.map { it.width })
        val rest = loader.loadPages(PagingSource.LoadParams.Append(first.nextKey!!, 5, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf(60, 70), rest.data.map { it.width })
        assertNull(rest.nextKey)
    }
}
