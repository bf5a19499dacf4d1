/*
 * Builds on ListsScreen to reach each PDF tool the way a user does. It launches MainActivity and
 * waits for the Pdf tab to list the expected number of files. It then switches to the Tools tab
 * and taps the cell whose text matches. started rebuilds each launched activity from its intent.
 * Rows and cells are found by walking only visible views with shown, so tests act on what is
 * actually displayed.
 */
package pdftools

import android.app.Activity
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.docs.AppState
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.lists.ListsScreen
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The Tools tab as a user reaches it from the launcher route, with PDFs in shared storage. */
abstract class ToolsScreen : ListsScreen() {

    /** A file in shared storage. */
    fun shared(name: String) = File(Environment.getExternalStorageDirectory(), "Documents/$name").apply { parentFile!!.mkdirs() }

    /** A PDF in shared storage whose page widths tell its pages apart. */
    fun shared(name: String, vararg widths: Float) = PdfToolsFixtures.pdf(shared(name), *widths)

    /** From the main screen, once the Pdf tab lists the files: the Tools tab, a tap on the labelled cell, and the screen it starts. */
    lateinit var mainScreen: MainActivity

    fun tool(label: String, pdfs: Int): Activity {
        AppState.pdfFileList = ArrayList() // as in a new process: the Pdf tab fills it
        val main = main().also { mainScreen = it }
        // Waits until exactly pdfs files are listed, so a test must pass the number of PDFs it put
        // in shared storage.
        PdfToolsFixtures.waitUntil { AppState.pdfFileList.size == pdfs }
        nav(main, R.id.tools)
        // Takes the first shown TextView in the fragment tagged 4 whose text equals the label.
        var cell: View = shown(main.supportFragmentManager.findFragmentByTag("4")!!.requireView()).first { (it as? TextView)?.text == label }
        // The label view itself may have no listener, so the loop climbs to the nearest ancestor
        // that has one.
        while (!cell.hasOnClickListeners()) cell = cell.parent as View
        cell.performClick()
        return started(main)
    }

    /** The activity this one started, created as Android would. */
    fun started(from: Activity): Activity {
        // Consumes the next queued intent, so each call matches exactly one start. With nothing
        // queued, the call fails.
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get().also { idle() }
    }

    /** What the screen's rows show in their title views. */
    fun rowTitles(screen: Activity) = shown(screen.window.decorView).filter { it.id == R.id.tvTitle }.map { (it as TextView).text.toString() }

    /** Once the screen's list shows rows (as the screen laid it out), scrolls to the row with this title and taps it. */
    fun tapRow(screen: Activity, title: String) {
        // Takes the first RecyclerView that has children, so on a screen with several lists the
        // first one laid out wins.
        fun list() = shown(screen.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.childCount > 0 }
        PdfToolsFixtures.waitUntil { list() != null }
        val list = list()!!
        // Scrolls one position at a time because a RecyclerView lays out only rows near the
        // visible range. A row whose title is not bound yet is skipped.
        for (position in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(position)
            idle()
            var row = shown(list).firstOrNull { (it as? TextView)?.text == title } ?: continue
            // Climbs from the title view to the list's direct child, which is the row view that
            // takes the click.
            while (row.parent != list) row = row.parent as View
            row.performClick()
            idle()
            return
        }
        error("no row shows $title")
    }

    /** The views on screen, depth first. */
    fun shown(v: View): List<View> = if (!v.isShown) emptyList()
        else listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { shown(v.getChildAt(it)) } else emptyList()
}
