/*
 * Runs the app's start-up flow under Robolectric. RouterScreen hands off to the next activity
 * after three seconds of main-looper time, and the tests follow each intent by building the target
 * activity themselves. launch, started and next chain these steps. First-run progress carries over
 * between launches within one test, so each launch can take a different path. Before each test an
 * external storage directory is added, and afterwards the MainDb singleton is closed and cleared.
 */
package start

import android.app.Activity
import android.app.LocaleManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.AppLanguageActivity
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.OnBoardScreenActivity
import com.elvibex.office.viewer.filesreader.activities.RouterScreen
import com.elvibex.office.viewer.filesreader.models.docDB.MainDb
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartFlowTest {

    @Before
    fun device() {
        // Gives the device an external storage directory before any activity is created.
        ShadowEnvironment.addExternalDir("emulated/0")
    }

    /** The lists open the app's database singleton; the next test's app must not find this one. */
    @After
    fun closeDatabase() {
        // The instance is closed before the reference is dropped, so its connection does not stay
        // open into the next test.
        MainDb.INSTANCE?.close()
        MainDb.INSTANCE = null
    }

    /** One launch from the launcher: the splash routes to MainActivity after 3 s. */
    private fun launch(): MainActivity {
        val router = Robolectric.buildActivity(RouterScreen::class.java).setup().get()
        // Advancing the main looper by three seconds runs the splash's delayed hand-off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent = started(router)!!
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        assertTrue(router.isFinishing)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** The next activity of this app that [from] started (system requests are passed over). */
    private fun started(from: Activity): Intent? =
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null }

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = started(from)!!
        assertEquals(type.name, intent.component!!.className)
        // Building the activity from the captured intent gives the target that intent's action and
        // extras.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    @Test
    fun startShowsTheHomeTab() {
        val main = launch()
        val fragments = main.supportFragmentManager
        assertTrue(fragments.findFragmentByTag("1")!!.isVisible)
        // Tags "2" to "4" already exist at start but are hidden.
        listOf("2", "3", "4").forEach { assertTrue(fragments.findFragmentByTag(it)!!.isHidden) }
        assertEquals(R.id.home, main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId)
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val main = launch()
        val navigation = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // Setting selectedItemId acts like a tap; idling the looper lets the fragment switch
        // complete before visibility is checked.
        navigation.selectedItemId = R.id.tools
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = main.supportFragmentManager
        assertTrue(fragments.findFragmentByTag("4")!!.isVisible)
        assertTrue(fragments.findFragmentByTag("1")!!.isHidden)
        navigation.selectedItemId = R.id.recent
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragments.findFragmentByTag("2")!!.isVisible)
        assertTrue(fragments.findFragmentByTag("4")!!.isHidden)
    }

    @Test
    fun firstRunGoesLanguageThenOnboardingThenMain() {
        // The first launch's MainActivity starts the language screen, and the second launch goes
        // on to onboarding, so each launch moves one first-run step further.
        next(launch(), AppLanguageActivity::class.java)
        val onboarding = next(launch(), OnBoardScreenActivity::class.java)
        // Skip returns to MainActivity with an explicit action and finishes onboarding.
        onboarding.findViewById<android.view.View>(R.id.skipButton).performClick()
        val back = started(onboarding)!!
        assertEquals(MainActivity::class.java.name, back.component!!.className)
        assertEquals("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY", back.action)
        assertTrue(onboarding.isFinishing)
        // A third launch starts nothing more from MainActivity once both first-run steps are done.
        assertNull(started(launch()))
    }

    @Test
    fun choosingALanguageMovesTheCheck() {
        val language = Robolectric.buildActivity(AppLanguageActivity::class.java).setup().get()
        val list = language.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        fun checked(row: Int) = list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RadioButton>(R.id.rbLanguage).isChecked
        // Row 0 starts checked; clicking row 2 moves the single check there.
        assertTrue(checked(0))
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(checked(2))
        assertFalse(checked(0))
        language.findViewById<View>(R.id.buttonLanguageNext).performClick()
        // Next stores the chosen tag "hi" under "docs_languages_key" in the "DocsReader"
        // preferences and also sets it as the application locale through LocaleManager, then
        // finishes.
        assertEquals("hi", language.getSharedPreferences("DocsReader", Context.MODE_PRIVATE).getString("docs_languages_key", null))
        assertEquals("hi", language.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags())
        assertTrue(language.isFinishing)
    }
}
