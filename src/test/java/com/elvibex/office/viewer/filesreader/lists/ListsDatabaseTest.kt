/*
 * Checks that favourite and recent rows survive closing and reopening the database file, and that
 * a title update and a recent delete reach the stored rows.
 */
package com.elvibex.office.viewer.filesreader.lists

import android.app.Application
import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListsDatabaseTest {

    @Test
    fun favouritesAndRecentsSurviveARestartAndFollowRenameAndDelete() = runBlocking(Dispatchers.IO) {
        val app = RuntimeEnvironment.getApplication()
        val dao = MainDb.getDatabase(app).docsDao()
        // Id 0 is passed; later lookups go by title, so the stored id is never asserted.
        dao.insertFavouriteDocs(FavouriteDocsTable(0, "a", "1 KB", "content://media/external/file/1", "application/pdf", "1"))
        dao.insertRecentDocs(RecentDocsTable(0, "b", "2 KB", "content://media/external/file/2", "text/plain", "2"))

        // a restart: the singleton is gone and the same file is opened again
        MainDb.INSTANCE!!.close()
        MainDb.INSTANCE = null
        assertTrue(app.getDatabasePath("DocumentReader.db").exists())
        // Built directly rather than through getDatabase, so the checks below read through a
        // separate instance.
        val again = MainDb(app).docsDao()
        assertTrue(again.isFavourteDataExist("a"))
        assertTrue(again.isRecentDataExist("b"))

        // The return value is the number of rows changed, and exactly one favourite had title "a".
        assertEquals(1, again.updateFavouriteTitle("a", "c"))
        assertEquals(listOf("c"), again.getAllFavouriteDocs()!!.map { it.favTitle })
        again.deleteTitleFromRecent("b")
        assertFalse(again.isRecentDataExist("b"))
        // Left null so a later getDatabase call builds its own instance.
        MainDb.INSTANCE = null
    }
}
