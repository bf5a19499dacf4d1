/*
 * Writes one file per extension under shared Documents and reads DocsRepository's flows. Each
 * per-type flow must list only its own file, and the all-files flow must list the five documents
 * but not the PNG. The PDF query must return the absolute path. An empty PDF must appear nowhere.
 */
package com.elvibex.office.viewer.filesreader.lists

import android.app.Application
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.elvibex.office.viewer.filesreader.hilt.DocsRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListsRepositoryTest {

    /**
     * Parent folders are made first; the default text gives every file one byte.
     */
    private fun put(name: String, text: String = "x") =
        File(Environment.getExternalStorageDirectory(), "Documents/$name").apply {
            parentFile!!.mkdirs(); writeText(text)
        }

    @Test
    fun listsStoredFilesByType() = runBlocking {
        listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt", "f.png").forEach { put(it) }
        // A zero-byte PDF; none of the expectations include it, so the repository must skip empty
        // files.
        put("empty.pdf", "")
        val repo = DocsRepository(RuntimeEnvironment.getApplication(), Dispatchers.IO)

        // Titles drop the extension: a.pdf is listed as "a".
        assertEquals(listOf("a"), repo.pdfFilesFlow.first().map { it.title })
        assertEquals(listOf("b"), repo.docsFilesFlow.first().map { it.title })
        assertEquals(listOf("c"), repo.xlsFilesFlow.first().map { it.title })
        assertEquals(listOf("d"), repo.pPtFilesFlow.first().map { it.title })
        assertEquals(listOf("e"), repo.textFilesFlow.first().map { it.title })
        // Compared as a set because the order across types isn't asserted.
        assertEquals(setOf("a", "b", "c", "d", "e"), repo.allFilesFlow.first().map { it.title }.toSet())
        // single() also fails if the empty PDF were returned alongside a.pdf.
        assertEquals(File(Environment.getExternalStorageDirectory(), "Documents/a.pdf").path,
            repo.fetchPdfFilesFromMediaStore().single().getAbsPath)
    }
}
