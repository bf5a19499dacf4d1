/*
 * Covers the rate-us dialog, the rating sheet and the exit dialog, as shown by
 * AppServices.registerLifecycle and by back presses on a home activity. A mode is chosen by
 * writing config values straight into the preferences store's values map before the activity
 * starts. Dialogs are fragments found by their TAG once their view exists, and their buttons are
 * clicked directly. Started intents are read from the activity's shadow, and resetSdkState after
 * each test clears the stored rate-us answer and the modes.
 */
package sdk

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.ads.AppServices
import app.ads2.AdManager
import app.data.RepositoryLocator
import app.rating.RateUsDialogBinding
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.models.RateUsState
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.ExitDialogFragment
import com.zendavia.jedy_core_sdk.ui.RateUsBottomSheetDialogFragment
import com.zendavia.jedy_core_sdk.ui.RateUsDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SdkDialogsTest {

    @After
    fun tearDown() = resetSdkState()

    /**
     * Returns null until the fragment has been added. Callers wait for its view as well, since the
     * buttons they click only exist once the view is created.
     */
    private fun rateDialog(activity: AppCompatActivity): RateUsDialogFragment? =
        activity.supportFragmentManager.findFragmentByTag(RateUsDialogFragment.TAG) as RateUsDialogFragment?

    @Test
    fun thumbsUpOpensTheStorePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppServices.registerLifecycle(activity)
        waitUntil { rateDialog(activity)?.view != null }
        (rateDialog(activity)!!.binding as RateUsDialogBinding).button.performClick()
        // The positive button starts an ACTION_VIEW intent whose data is the market details URL
        // built from the package name.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("market://details?id=" + activity.packageName, started.data.toString())
    }

    @Test
    fun thumbsDownRecordsTheRatingAndTheDialogDoesNotComeBack() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        AppServices.registerLifecycle(activity)
        waitUntil { rateDialog(activity)?.view != null }
        (rateDialog(activity)!!.binding as RateUsDialogBinding).closeButton.performClick()
        // The close button removes the fragment. Waiting until it leaves the manager gives the
        // stored rate-us state time to settle before it is read.
        waitUntil { rateDialog(activity) == null }
        assertEquals(RateUsState.NEVER_AGAIN, runBlocking { RepositoryLocator.preferencesStore().getRateUsState() })
        // Once NEVER_AGAIN is stored, registering again must show nothing. Because absence cannot
        // be awaited, the test sleeps and then idles once before checking both the dialog and the
        // started intents.
        AppServices.registerLifecycle(activity)
        Thread.sleep(200)
        waitUntil { true }
        assertNull(rateDialog(activity))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun ratingSheetSendsFourStarsToTheStoreAndFewerToTheFeedbackMail() {
        // With DISPLAY_RATEUS_MODE set to "3", the flow shows RateUsBottomSheetDialogFragment,
        // which is the fragment the lookup below expects.
        RepositoryLocator.preferencesStore().values[ConfigKey.DISPLAY_RATEUS_MODE] = "3"
        // Each pair is a rating and the intent action it must start: 4 stars opens the store with
        // ACTION_VIEW, and 3.5 opens a mail with ACTION_SENDTO, so the split lies between these
        // two values.
        for ((stars, action) in listOf(4f to Intent.ACTION_VIEW, 3.5f to Intent.ACTION_SENDTO)) {
            val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            AppServices.registerLifecycle(activity)
            // The sheet is looked up again on every use, because it is added asynchronously and an
            // earlier lookup may have returned null.
            val sheet = { activity.supportFragmentManager.findFragmentByTag(RateUsBottomSheetDialogFragment.TAG) as RateUsBottomSheetDialogFragment? }
            waitUntil { sheet()?.view != null }
            sheet()!!.binding!!.ratingBar.rating = stars
            sheet()!!.binding!!.button1.performClick()
            assertEquals(action, shadowOf(activity).nextStartedActivity.action)
            assertEquals(RateUsState.NEVER_AGAIN, runBlocking { RepositoryLocator.preferencesStore().getRateUsState() })
            // Each pass stores NEVER_AGAIN, which would keep the next pass's sheet from appearing,
            // so the state is set back to NORMAL for the next activity.
            runBlocking { RepositoryLocator.preferencesStore().setRateUsState(RateUsState.NORMAL) }
        }
    }

    /**
     * The home class name is stored before the activity is built, so that the SDK treats this
     * activity as home, which is where back runs the exit flow.
     */
    private fun home(): AppCompatActivity {
        RepositoryLocator.preferencesStore().values[ConfigKey.HOME_ACTIVITY_CLASS_NAME] = SdkHomeTestActivity::class.java.name
        return Robolectric.buildActivity(SdkHomeTestActivity::class.java).setup().get()
    }

    @Test
    fun backOnHomeShowsTheExitDialogWhoseButtonFinishes() {
        val activity = home()
        // The test waits for the native ad state to reach Success before pressing back.
        waitUntil { AdManager.manager?.nativeUiState?.value is Success }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { (activity.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG) as DialogFragment?)?.view != null }
        // The back press alone must not finish the activity; only the exit button does that.
        assertFalse(activity.isFinishing)
        val dialog = activity.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG) as ExitDialogFragment
        dialog.requireView().findViewById<android.view.View>(com.elvibex.office.viewer.filesreader.R.id.exitButton).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun backOnHomeInRateUsModeRunsTheRateFlowThenFinishes() {
        // HAPPY_MOMENT_MODE "2" makes back run the rate flow first. The rate dialog appears, and
        // the activity finishes only after that dialog is dismissed.
        RepositoryLocator.preferencesStore().values[ConfigKey.HAPPY_MOMENT_MODE] = "2"
        val activity = home()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { rateDialog(activity)?.view != null }
        assertFalse(activity.isFinishing)
        rateDialog(activity)!!.dismiss()
        waitUntil { activity.isFinishing }
    }

    @Test
    fun inAppReviewModeCompletesAndTheExitFlowFinishes() {
        // With DISPLAY_RATEUS_MODE "1" as well, no rate dialog fragment is shown, and the flow
        // goes on to finish the activity by itself.
        RepositoryLocator.preferencesStore().values[ConfigKey.HAPPY_MOMENT_MODE] = "2"
        RepositoryLocator.preferencesStore().values[ConfigKey.DISPLAY_RATEUS_MODE] = "1"
        val activity = home()
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.isFinishing }
        assertNull(rateDialog(activity))
    }
}
