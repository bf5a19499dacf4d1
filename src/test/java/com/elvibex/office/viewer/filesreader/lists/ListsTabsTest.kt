package com.elvibex.office.viewer.filesreader.lists

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs
import com.elvibex.office.viewer.filesreader.activities.ViewerPdfDocs
import com.elvibex.office.viewer.filesreader.fragments.*
import app.docs.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.files.MediaAdapter
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import org.junit.After
import org.junit.Before
import android.net.Uri
import org.junit.Test
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration

/** Opens the main screen the way the launcher route does and reads the type tabs. */
@RunWith(RobolectricTestRunner::class)
class ListsTabsTest {

    init { ShadowEnvironment.addExternalDir("emulated/0") }

    @Before fun freshDb() { MainDb.INSTANCE = null }

    @After fun closeDb() { MainDb.INSTANCE?.close(); MainDb.INSTANCE = null }

    private fun put(name: String) = File(Environment.getExternalStorageDirectory(), "Documents/$name").apply {
        parentFile!!.mkdirs(); writeText("x")
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    private fun main(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        app.getSharedPreferences("DocsReader", Context.MODE_PRIVATE).edit()
            .putBoolean(AppState.isFirstTimeLanguage, false).putBoolean(AppState.isFirstTime, false).commit()
        val intent = Intent("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY").setClass(app, MainActivity::class.java)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(); waitFor { it.tab<AllFilesFragment>().rows().isNotEmpty() } }
    }

    private inline fun <reified F : Fragment> MainActivity.tab(): F =
        supportFragmentManager.findFragmentByTag("1")!!.childFragmentManager.fragments.filterIsInstance<F>().single()

    private fun Fragment.rows(): List<String> {
        val list = find(requireView(), RecyclerView::class.java)!!
        @Suppress("UNCHECKED_CAST")
        return ((list.adapter as MediaAdapter).selected as List<DocumentFilesModel>).map { File(it.getAbsPath).name }
    }

    private fun Fragment.empty() = requireView().findViewById<View>(R.id.conNotFoundFiles).visibility == View.VISIBLE

    private fun <T> find(v: View, c: Class<T>): T? = if (c.isInstance(v)) c.cast(v)
        else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), c) } else null

    @Test
    fun eachTabListsItsType() {
        listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx").forEach { put(it) }
        val main = main()
        assertEquals(setOf("a.pdf", "b.docx", "c.xlsx", "d.pptx"), main.tab<AllFilesFragment>().rows().toSet())
        assertEquals(listOf("b.docx"), main.tab<DocFilesFragment>().rows())
        assertEquals(listOf("a.pdf"), main.tab<PdfFilesFragment>().rows())
        assertEquals(listOf("c.xlsx"), main.tab<XlsFilesFragment>().rows())
        assertEquals(listOf("d.pptx"), main.tab<PptFilesFragment>().rows())
        assertEquals(emptyList<String>(), main.tab<TxtFilesFragment>().rows())
        assertTrue(main.tab<TxtFilesFragment>().empty())
        assertFalse(main.tab<PdfFilesFragment>().empty())
    }

    /** The row view of a tab, laid out the way the screen would. */
    private fun Fragment.row(i: Int): View {
        val list = find(requireView(), RecyclerView::class.java)!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun searchNarrowsAndCloseRestores() {
        listOf("a.pdf", "report.pdf", "b.docx").forEach { put(it) }
        val main = main()
        val search = find(main.window.decorView, androidx.appcompat.widget.SearchView::class.java)!!
        (main.supportFragmentManager.findFragmentByTag("1") as HomeFragment).binding.viewPager.currentItem = 2; idle()
        search.setQuery("rep", false); idle()
        assertEquals(listOf("report.pdf"), main.tab<PdfFilesFragment>().rows())
        search.setQuery("", false)
        search.findViewById<View>(androidx.appcompat.R.id.search_close_btn).performClick(); idle()
        assertEquals(setOf("a.pdf", "report.pdf"), main.tab<PdfFilesFragment>().rows().toSet())
    }

    @Test
    fun tapOpensTheMatchingViewerOrDropsAGoneFile() {
        val pdf = put("a.pdf"); val docx = put("b.docx"); val gone = put("c.pptx")
        val main = main()
        main.tab<PdfFilesFragment>().row(0).performClick(); idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ViewerPdfDocs::class.java.name, started.component!!.className)
        assertEquals(pdf.path, started.getStringExtra("doc_path"))
        main.tab<DocFilesFragment>().row(0).performClick(); idle()
        assertEquals(ViewerOtherDocs::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(docx, AppState.file)
        gone.delete()
        main.tab<PptFilesFragment>().row(0).performClick(); idle()
        assertEquals(emptyList<String>(), main.tab<PptFilesFragment>().rows())
        assertEquals("File may be changed or removed", ShadowToast.getTextOfLatestToast())
    }

    private fun waitFor(done: () -> Boolean) {
        repeat(300) { if (done()) return; Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun starInPdfTabShowsInFavouriteAndUnstarRemoves() {
        put("a.pdf")
        val main = main()
        val fav = main.supportFragmentManager.findFragmentByTag("3") as FavouriteFragment
        val nav = find(main.window.decorView, BottomNavigationView::class.java)!!
        fun star(show: Boolean) {
            AppState.needsRefresh = false
            nav.selectedItemId = R.id.home; idle()
            main.tab<PdfFilesFragment>().row(0).findViewById<View>(R.id.ivFavourites).performClick()
            waitFor { AppState.needsRefresh }
            nav.selectedItemId = R.id.favourite
            waitFor { fav.favDocsList.isNotEmpty() == show }
        }
        star(true)
        assertEquals(listOf("a"), fav.favDocsList.map { it.favTitle })
        star(false)
        assertTrue(fav.favDocsList.isEmpty())
        assertTrue(fav.empty())
    }

    private fun sheet(tab: Fragment, action: Int) {
        tab.row(0).findViewById<View>(R.id.ivMoreDotted).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick(); idle()
    }

    private fun <T : View> dialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    @Test
    fun renameAndDeleteFromAPdfRow() {
        val a = put("a.pdf"); val b = File(a.parent, "b.pdf")
        val main = main()
        val pdf = main.tab<PdfFilesFragment>()
        sheet(pdf, R.id.conRename)
        dialog<EditText>(R.id.etName).setText(""); dialog<View>(R.id.btnRename).performClick(); idle()
        assertTrue(a.exists())
        dialog<EditText>(R.id.etName).setText("b"); dialog<View>(R.id.btnRename).performClick()
        waitFor { b.exists() && pdf.rows() == listOf("b.pdf") }
        assertEquals(listOf("b.pdf"), pdf.rows())
        assertFalse(a.exists())
        sheet(pdf, R.id.conDelete); dialog<View>(R.id.btnNo).performClick(); idle()
        assertTrue(b.exists())
        sheet(pdf, R.id.conDelete); dialog<View>(R.id.btnYes).performClick()
        waitFor { !b.exists() && pdf.rows().isEmpty() }
        assertFalse(b.exists())
        assertEquals(emptyList<String>(), pdf.rows())
    }

    @Test
    fun shareFromARowSendsTheFileUri() {
        put("b.docx"); put("a.pdf")
        val main = main()
        sheet(main.tab<DocFilesFragment>(), R.id.conShare)
        var chooser: Intent? = null
        waitFor { chooser = shadowOf(main).nextStartedActivity; chooser != null }
        val send = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        val uri = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertEquals("com.elvibex.office.viewer.filesreader.provider", uri.authority)
        assertTrue(uri.path!!.endsWith("b.docx"))

    }
}
