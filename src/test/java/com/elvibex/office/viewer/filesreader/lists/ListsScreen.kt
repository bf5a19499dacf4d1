/*
 * Base for the list screen tests. Each test gets shared storage and a fresh database singleton.
 * main launches MainActivity with all-files access allowed and onboarding marked done, and returns
 * once the All tab shows rows. The helpers then find tab fragments, read or lay out rows, open a
 * row's sheet and reach its dialogs. Waiting is done by polling the main looper, since background
 * work runs on real threads.
 */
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
import com.elvibex.office.viewer.filesreader.fragments.*
import app.docs.AppState
import app.files.MediaAdapter
import com.elvibex.office.viewer.filesreader.hilt.DocumentFilesModel
import org.junit.After
import org.junit.Before
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.io.File
import java.time.Duration

/** The main screen as the launcher route opens it, and readers of its lists, rows, sheets and dialogs. */
abstract class ListsScreen {

    /**
     * JUnit builds a new instance per test, so this registration runs before each test and gives
     * put a real external storage folder.
     */
    init { ShadowEnvironment.addExternalDir("emulated/0") }

    /**
     * Cleared before each test so getDatabase opens against this test's application, not one left
     * from an earlier test.
     */
    @Before fun freshDb() { MainDb.INSTANCE = null }

    /**
     * Closing after each test releases the file; a test that never opened the database leaves
     * INSTANCE null, hence the safe call.
     */
    @After fun closeDb() { MainDb.INSTANCE?.close(); MainDb.INSTANCE = null }

    internal fun put(name: String) = File(Environment.getExternalStorageDirectory(), "Documents/$name").apply {
        parentFile!!.mkdirs(); writeText("x")
    }

    /**
     * Advances two seconds of main looper time, running delayed posts as well as pending ones.
     */
    internal fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    internal fun main(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The manage-external-storage app-op is set to allowed for this package, so a check of
        // that op reads as granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // commit writes synchronously, so both onboarding flags are already stored when the
        // activity starts.
        app.getSharedPreferences("DocsReader", Context.MODE_PRIVATE).edit()
            .putBoolean(AppState.isFirstTimeLanguage, false).putBoolean(AppState.isFirstTime, false).commit()
        val intent = Intent("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY").setClass(app, MainActivity::class.java)
        // Returns only after the All tab lists something, so every caller must put at least one
        // file first; waitFor gives up silently after its budget.
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().also { idle(); waitFor { it.tab<AllFilesFragment>().rows().isNotEmpty() } }
    }

    /**
     * The fragment tagged "1" hosts the type tabs as children; single() fails if a tab class is
     * absent or appears twice.
     */
    internal inline fun <reified F : Fragment> MainActivity.tab(): F =
        supportFragmentManager.findFragmentByTag("1")!!.childFragmentManager.fragments.filterIsInstance<F>().single()

    internal fun Fragment.rows(): List<String> {
        val list = find(requireView(), RecyclerView::class.java)!!
        // Rows come from the adapter's selected list, which holds the models currently shown, and
        // are reported as file names with extension.
        @Suppress("UNCHECKED_CAST")
        return ((list.adapter as MediaAdapter).selected as List<DocumentFilesModel>).map { File(it.getAbsPath).name }
    }

    /**
     * The not-found panel's visibility is how a tab signals it has no rows.
     */
    internal fun Fragment.empty() = requireView().findViewById<View>(R.id.conNotFoundFiles).visibility == View.VISIBLE

    /**
     * Depth-first search, root included, returning the first view of the requested class.
     */
    internal fun <T> find(v: View, c: Class<T>): T? = if (c.isInstance(v)) c.cast(v)
        else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), c) } else null

    /** The row view of a tab, laid out the way the screen would. */
    internal fun Fragment.row(i: Int): View {
        val list = find(requireView(), RecyclerView::class.java)!!
        // A detached RecyclerView has no size and creates no view holders until it is measured and
        // laid out; without this the holder lookup returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    internal fun waitFor(done: () -> Boolean) {
        // At most 300 tries with 30 ms sleeps, about nine seconds, idling the main looper between
        // tries; on timeout it returns quietly and the next assertion fails.
        repeat(300) { if (done()) return; Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Opens row 0's more menu, then clicks the given action in the latest dialog, which is the
     * sheet the menu opened.
     */
    internal fun sheet(tab: Fragment, action: Int) {
        tab.row(0).findViewById<View>(R.id.ivMoreDotted).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(action).performClick(); idle()
    }

    /**
     * Always reads the most recent dialog, so it must be called after the dialog under test was
     * shown.
     */
    internal fun <T : View> dialog(id: Int): T = ShadowDialog.getLatestDialog().findViewById(id)

    /**
     * Runs a DAO query on the IO dispatcher and returns its result to the test thread.
     */
    internal fun <T> db(q: com.elvibex.office.viewer.filesreader.models.docDB.DocsDao.() -> T) =
        kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) { MainDb.getDatabase(RuntimeEnvironment.getApplication()).docsDao().q() }

    /**
     * Switches bottom navigation the way a tap would, then idles so the chosen fragment updates.
     */
    internal fun nav(main: MainActivity, id: Int) { find(main.window.decorView, BottomNavigationView::class.java)!!.selectedItemId = id; idle() }

}
