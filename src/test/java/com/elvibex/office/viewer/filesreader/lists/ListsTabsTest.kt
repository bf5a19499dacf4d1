/*
 * Drives the app's main screen under Robolectric through helpers inherited from ListsScreen: put
 * seeds document files before main() opens the screen the way the launcher does. Each test then
 * reads a tab's rows, or acts on a row with a tap, a star, a bottom sheet option or a dialog
 * button. It waits with idle or waitFor for the background work to settle, then checks the rows,
 * the shared AppState fields, started intents, toasts or the database. Fragments are found by tag:
 * "1" is the HomeFragment holding the type pager, "2" the RecentsFragment and "3" the
 * FavouriteFragment. Steps inside a test depend on the state the step before left behind.
 */
package com.elvibex.office.viewer.filesreader.lists

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable
import com.elvibex.office.viewer.filesreader.fragments.*
import app.docs.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File

/** Opens the main screen the way the launcher route does and reads the type tabs. */
@RunWith(RobolectricTestRunner::class)
class ListsTabsTest : ListsScreen() {

    @Test
    fun eachTabListsItsType() {
        // There is one file per extension, so each type tab should hold exactly one row and the
        // text tab none.
        listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx").forEach { put(it) }
        val main = main()
        // The all-files tab is compared as a set because its row order is not under test; each
        // type tab holds one row, so a list comparison is exact there.
        assertEquals(setOf("a.pdf", "b.docx", "c.xlsx", "d.pptx"), main.tab<AllFilesFragment>().rows().toSet())
        assertEquals(listOf("b.docx"), main.tab<DocFilesFragment>().rows())
        assertEquals(listOf("a.pdf"), main.tab<PdfFilesFragment>().rows())
        assertEquals(listOf("c.xlsx"), main.tab<XlsFilesFragment>().rows())
        assertEquals(listOf("d.pptx"), main.tab<PptFilesFragment>().rows())
        assertEquals(emptyList<String>(), main.tab<TxtFilesFragment>().rows())
        // Both sides of the empty state are checked: the text tab has no rows and reports empty,
        // while the PDF tab with one row does not.
        assertTrue(main.tab<TxtFilesFragment>().empty())
        assertFalse(main.tab<PdfFilesFragment>().empty())
    }

    @Test
    fun searchNarrowsAndCloseRestores() {
        // Two PDFs give the query something to drop: "rep" keeps report.pdf and removes a.pdf, and
        // the .docx never appears in the PDF tab.
        listOf("a.pdf", "report.pdf", "b.docx").forEach { put(it) }
        val main = main()
        val search = find(main.window.decorView, androidx.appcompat.widget.SearchView::class.java)!!
        (main.supportFragmentManager.findFragmentByTag("1") as HomeFragment).binding.viewPager.currentItem = 2; idle()
        waitFor { main.tab<PdfFilesFragment>().rows().size == 2 }
        // Pressing the search button expands the SearchView before any query is set.
        search.findViewById<View>(androidx.appcompat.R.id.search_button).performClick()
        search.setQuery("rep", false); idle()
        assertEquals(listOf("report.pdf"), main.tab<PdfFilesFragment>().rows())
        // The query is cleared before the close button is pressed; the checks afterwards expect
        // the full PDF list back and the view collapsed to its icon.
        search.setQuery("", false)
        search.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick(); idle()
        assertEquals(setOf("a.pdf", "report.pdf"), main.tab<PdfFilesFragment>().rows().toSet())
        assertTrue(search.isIconified)
    }

    @Test
    fun searchRunsOnceAfterTheTabIsShownAgain() {
        put("a.pdf")
        val main = main()
        val pager = (main.supportFragmentManager.findFragmentByTag("1") as HomeFragment).binding.viewPager
        // Showing another page and then page 0 again is the path under test: a single query
        // afterwards must log "searchAllFiles: " under tag "lolo" exactly once, not once for each
        // time the tab was shown.
        pager.currentItem = 1; idle(); pager.currentItem = 0; idle()
        val search = find(main.window.decorView, androidx.appcompat.widget.SearchView::class.java)!!
        search.findViewById<View>(androidx.appcompat.R.id.search_button).performClick(); idle()
        // The log is cleared so that only lines written by the query below are counted.
        ShadowLog.reset()
        search.setQuery("a", false); idle()
        assertEquals(1, ShadowLog.getLogsForTag("lolo").count { it.msg == "searchAllFiles: " })
    }

    @Test
    fun tapOpensTheMatchingViewerOrDropsAGoneFile() {
        // gone is deleted only after the screen has listed it, so the later tap meets a row whose
        // file no longer exists.
        val pdf = put("a.pdf"); val docx = put("b.docx"); val gone = put("c.pptx")
        val main = main()
        // A PDF row starts ViewerPdfDocs and passes the file path in the "doc_path" extra.
        main.tab<PdfFilesFragment>().row(0).performClick(); idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ViewerPdfDocs::class.java.name, started.component!!.className)
        assertEquals(pdf.path, started.getStringExtra("doc_path"))
        // A non-PDF row starts ViewerOtherDocs instead and hands the file over through
        // AppState.file rather than an extra.
        main.tab<DocFilesFragment>().row(0).performClick(); idle()
        assertEquals(ViewerOtherDocs::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(docx, AppState.file)
        gone.delete()
        // Tapping the deleted file's row drops that row from the tab and shows the toast checked
        // below.
        main.tab<PptFilesFragment>().row(0).performClick(); idle()
        assertEquals(emptyList<String>(), main.tab<PptFilesFragment>().rows())
        assertEquals("File may be changed or removed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun starInPdfTabShowsInFavouriteAndUnstarRemoves() {
        put("a.pdf")
        val main = main()
        val fav = main.supportFragmentManager.findFragmentByTag("3") as FavouriteFragment
        val nav = find(main.window.decorView, BottomNavigationView::class.java)!!
        // star toggles the row's favourite icon from the home tab, then shows the favourites tab
        // and waits until the list's emptiness matches show. needsRefresh is cleared first so that
        // the wait only passes once this click has set it again.
        fun star(show: Boolean) {
            AppState.needsRefresh = false
            nav.selectedItemId = R.id.home; idle()
            main.tab<PdfFilesFragment>().row(0).findViewById<View>(R.id.ivFavourites).performClick()
            waitFor { AppState.needsRefresh }
            nav.selectedItemId = R.id.favourite
            waitFor { fav.favDocsList.isNotEmpty() == show }
        }
        star(true)
        // The favourite's title is the file name without its extension: a.pdf gives "a".
        assertEquals(listOf("a"), fav.favDocsList.map { it.favTitle })
        star(false)
        assertTrue(fav.favDocsList.isEmpty())
        assertTrue(fav.empty())
    }

    @Test
    fun renameAndDeleteFromAPdfRow() {
        // b and c are only paths here; neither file exists yet.
        val a = put("a.pdf"); val b = File(a.parent, "b.pdf")
        // other holds "kept" so the test can later tell whether a rename overwrote it.
        val other = File(a.parent, "c.txt").apply { writeText("kept") }; val c = File(a.parent, "c.pdf")
        val main = main()
        val pdf = main.tab<PdfFilesFragment>()
        sheet(pdf, R.id.conRename)
        // An empty name is refused: after the click a.pdf is still in place.
        dialog<EditText>(R.id.etName).setText(""); dialog<View>(R.id.btnRename).performClick(); idle()
        assertTrue(a.exists())
        // a name that another file holds is refused, and that file keeps its contents
        other.renameTo(c)
        dialog<EditText>(R.id.etName).setText("c"); dialog<View>(R.id.btnRename).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Failed to rename file!" }
        assertTrue(a.exists())
        assertEquals("kept", c.readText())
        // c is removed and the sheet is opened again, so the rename to "b" meets no clash.
        c.delete()
        sheet(pdf, R.id.conRename)
        dialog<EditText>(R.id.etName).setText("b"); dialog<View>(R.id.btnRename).performClick()
        // The wait covers both the file on disk and the tab's row, because the two updates may
        // finish at different times.
        waitFor { b.exists() && pdf.rows() == listOf("b.pdf") }
        assertEquals(listOf("b.pdf"), pdf.rows())
        assertFalse(a.exists())
        // Answering no in the delete dialog leaves the file where it is.
        sheet(pdf, R.id.conDelete); dialog<View>(R.id.btnNo).performClick(); idle()
        assertTrue(b.exists())
        // the row has left the adapter's list when the adapter is told of its removal
        val adapter = find(pdf.requireView(), RecyclerView::class.java)!!.adapter!!
        // Only the first removal notice records itemCount, so later notices cannot overwrite it;
        // the expected 0 means the list was already shorter when the adapter was told.
        var rowsAtRemoval: Int? = null
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(start: Int, count: Int) { if (rowsAtRemoval == null) rowsAtRemoval = adapter.itemCount }
        })
        sheet(pdf, R.id.conDelete); dialog<View>(R.id.btnYes).performClick()
        waitFor { rowsAtRemoval != null }
        assertEquals(0, rowsAtRemoval)
        waitFor { !b.exists() && pdf.rows().isEmpty() }
        assertFalse(b.exists())
        assertEquals(emptyList<String>(), pdf.rows())
    }

    @Test
    fun shareFromARowSendsTheFileUri() {
        // The two files sit in different tabs, so each share can be checked against its own name.
        put("b.docx"); val pdf = put("a.pdf")
        val main = main()
        // shared picks the share option from the row's sheet, waits for the chooser intent,
        // unwraps the ACTION_SEND_MULTIPLE intent inside it and returns its single stream URI.
        fun shared(tab: Fragment): Uri {
            sheet(tab, R.id.conShare)
            var chooser: Intent? = null
            waitFor { chooser = shadowOf(main).nextStartedActivity; chooser != null }
            val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
            return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        }
        val uri = shared(main.tab<DocFilesFragment>())
        // The URI is issued under the app's file provider authority rather than being a plain file
        // path.
        assertEquals("com.elvibex.office.viewer.filesreader.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("b.docx"))
        // the PDF sheet's share row (code 8) shares too, and keeps the file
        assertTrue(shared(main.tab<PdfFilesFragment>()).path!!.endsWith("a.pdf"))
        // Sharing leaves the file on disk.
        assertTrue(pdf.exists())
    }

    @Test
    fun openingTwiceRecordsOneRecentThatRenamesAndDeletes() {
        put("a.txt")
        val main = main()
        // The same text file is opened twice, yet the recents list must end up with one entry.
        // Each viewer is built from the intent the tap started, and the wait holds until its share
        // icon's drawable comes from the expected resource.
        repeat(2) {
            main.tab<TxtFilesFragment>().row(0).performClick(); idle()
            val viewer = Robolectric.buildActivity(ViewerOtherDocs::class.java, shadowOf(main).nextStartedActivity).setup().get()
            waitFor { viewer.binding.ivShare.drawable?.let { shadowOf(it).createdFromResId } == 2131231287 }
        }
        val recent = main.supportFragmentManager.findFragmentByTag("2") as RecentsFragment
        nav(main, R.id.recent)
        waitFor { recent.recentDocsList.isNotEmpty() }
        assertEquals(listOf("a"), recent.recentDocsList.map { it.docTitle })
        assertFalse(recent.empty())
        sheet(recent, R.id.conRename)
        dialog<EditText>(R.id.etName).setText("b"); dialog<View>(R.id.btnRename).performClick()
        waitFor { recent.recentDocsList[0].docTitle == "b" }
        // The rename must reach the stored row, not only the list held in memory.
        assertEquals(listOf("b"), db { getAllRecentDocs().map { it.docTitle } })
        sheet(recent, R.id.conDelete); dialog<View>(R.id.btnYes).performClick()
        waitFor { recent.recentDocsList.isEmpty() }
        assertTrue(recent.empty())
        assertTrue(db { getAllRecentDocs() }.isEmpty())
    }

    @Test
    fun favouriteRowRenamesAndDeletes() {
        put("a.pdf")
        val main = main()
        val fav = main.supportFragmentManager.findFragmentByTag("3") as FavouriteFragment
        // The row is starred straight from the PDF tab on the first screen shown, and the wait
        // holds until AppState.needsRefresh is set.
        main.tab<PdfFilesFragment>().row(0).findViewById<View>(R.id.ivFavourites).performClick()
        waitFor { AppState.needsRefresh }
        nav(main, R.id.favourite)
        waitFor { fav.favDocsList.isNotEmpty() }
        sheet(fav, R.id.conRename)
        dialog<EditText>(R.id.etName).setText("b"); dialog<View>(R.id.btnRename).performClick()
        waitFor { fav.favDocsList[0].favTitle == "b" }
        // getAllFavouriteDocs returns a nullable list, which is asserted non-null here.
        assertEquals(listOf("b"), db { getAllFavouriteDocs()!!.map { it.favTitle } })
        sheet(fav, R.id.conDelete); dialog<View>(R.id.btnYes).performClick()
        waitFor { fav.favDocsList.isEmpty() }
        assertTrue(db { getAllFavouriteDocs()!! }.isEmpty())
    }

    @Test
    fun recentPdfOpensInThePdfViewer() {
        val a = put("a.pdf")
        // The recent entry is written straight to the database, carrying only the title, a content
        // URI and the "application/pdf" type. The checks below expect a tap to open the PDF viewer
        // with a.pdf's path.
        db { insertRecentDocs(RecentDocsTable(0, "a", "1 B", "content://media/external/file/1", "application/pdf", "1")) }
        val main = main()
        val recent = main.supportFragmentManager.findFragmentByTag("2") as RecentsFragment
        nav(main, R.id.recent)
        waitFor { recent.recentDocsList.isNotEmpty() }
        recent.row(0).performClick()
        var started: Intent? = null
        waitFor { started = shadowOf(main).nextStartedActivity; started != null }
        assertEquals(ViewerPdfDocs::class.java.name, started!!.component!!.className)
        assertEquals(a.path, started!!.getStringExtra("doc_path"))
    }
}
