/*
 * Supplies rendered PDF pages as Bitmaps to Android Paging, keyed by zero-based page index. load
 * renders the requested window on Dispatchers.Default and returns a forward-only page.
 * loadPageData picks a renderer by whether Constants.myPassword is empty: PdfRendererHelper when
 * it is, otherwise PDFBox opened with that password. It then renders each index in the clamped
 * range. Exceptions caught in loadPageData are printed and give a shorter or empty list, so paging
 * simply ends.
 */
package com.elvibex.office.viewer.filesreader.converter.splitpdf.mvvmsplit

import android.content.Context
import android.graphics.Bitmap
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.elvibex.office.viewer.filesreader.converter.mergepdf.model.PdfRendererHelper
import com.elvibex.office.viewer.filesreader.models.Constants
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfPageDataSource(
    private val context: Context,
    private val pdfFilePath: String
) : PagingSource<Int, Bitmap>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Bitmap> {
        return try {
            // A null key on the first load or on refresh starts at page 0.
            val currentPage = params.key ?: 0
            val pageSize = params.loadSize
            val pages = withContext(Dispatchers.Default) {
                loadPageData(currentPage, pageSize)
            }
            LoadResult.Page(
                data = pages,
                prevKey = null,
                nextKey = if (pages.size < pageSize) null else currentPage + pageSize
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    private suspend fun loadPageData(startPage: Int, pageSize: Int): List<Bitmap> {
        return withContext(Dispatchers.Default) {
            var renderer: PdfRendererHelper
            val bmpList = ArrayList<Bitmap>()
            if (Constants.myPassword.isEmpty()) {
                try {
                    renderer = PdfRendererHelper(context, File(pdfFilePath))
                    val totalPages = renderer.getPageCount()

                    val start = startPage.coerceAtLeast(0)
                    // Clamps the last index to the final page, so a window past the end renders
                    // only the pages that remain.
                    val end = (startPage + pageSize - 1).coerceIn(0, totalPages - 1)

                    for (i in start..end) {
                        val page = renderer.renderPage(i)
                        bmpList.add(page)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val document: PDDocument?
                try {
                    document = PDDocument.load(File(pdfFilePath), Constants.myPassword)
                    document.setAllSecurityToBeRemoved(true)
                    val pdfRenderer = PDFRenderer(document)
                    val totalPages = document.getNumberOfPages()
                    val start = startPage.coerceAtLeast(0)
                    val end = (startPage + pageSize - 1).coerceIn(0, totalPages - 1)

                    for (i in start..end) {
                        // PDFBox renders here because this branch opened the document with the
                        // password.
                        val bitmap = pdfRenderer.renderImage(i)
                        bmpList.add(bitmap!!)
                    }

                    document.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            bmpList
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Bitmap>): Int? {
        // A null key makes a refresh reload from page 0 through the default in load.
        return null
    }
}
