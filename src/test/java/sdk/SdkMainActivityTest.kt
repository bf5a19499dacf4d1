/*
 * Launches MainActivity the way a device would: RouterScreen first, then MainActivity through a
 * launch action, with shared storage present and all-files access allowed so the lists are shown.
 * Unpaid and purchased users are compared on three things: the second navigation icon, whether the
 * language screen is started, and whether the navigation banner frame gets an AdView or is hidden.
 * Other tests check that back shows the exit dialog and that the splash and home screen events are
 * logged. resetSdkState runs after each test.
 */
package sdk

import android.app.AppOpsManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.AppLanguageActivity
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.elvibex.office.viewer.filesreader.activities.PremiumActivity
import com.elvibex.office.viewer.filesreader.activities.RouterScreen
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.android.gms.ads.AdView
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.ExitDialogFragment
import app.billing.PurchaseState
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkMainActivityTest {

    @After
    fun tearDown() = resetSdkState()

    /**
     * The run block only sets up device state and builds RouterScreen for its side effects; let
     * discards its result and builds MainActivity.
     */
    private fun main(): MainActivity = run {
        // the device has shared storage and the app may manage it, so MainActivity shows its lists
        ShadowEnvironment.addExternalDir("emulated/0")
        val app = RuntimeEnvironment.getApplication()
        // Marks the manage_external_storage app op as allowed for this uid and package, so
        // MainActivity finds the access already granted.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:manage_external_storage", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // as on a device, the launcher screen comes first and asks for consent, which starts the ads
        Robolectric.buildActivity(RouterScreen::class.java).setup()
    }.let { Robolectric.buildActivity(
        MainActivity::class.java,
        Intent("om.elvibex.office.viewer.filesreader.ACTION_LAUNCH_MAIN_DIRECTLY")
    ).setup().get() }

    /**
     * Drains every queued started intent. nextStartedActivity returns null when the queue is
     * empty, which ends the sequence, and drained intents are gone for later calls.
     */
    private fun startedClasses(activity: MainActivity): List<String?> =
        generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()

    @Test
    fun unpaidUserGetsThePremiumIconTheFirstRunScreenAndAds() {
        waitUntil { InAppPurchaseManager.getProductsFlow().value is Success }
        val activity = main()
        val nav = activity.binding.navigationBinding
        // createdFromResId shows which drawable resource the icon was inflated from: premium_icon
        // for an unpaid user.
        assertEquals(R.drawable.premium_icon, shadowOf(nav.iconTwo.drawable).createdFromResId)
        assert(AppLanguageActivity::class.java.name in startedClasses(activity))
        waitUntil { nav.frameTwo.childCount > 0 && nav.frameTwo.getChildAt(0) is AdView }
        // each resumed tab runs the ad flow: one interstitial shows in the launch, not one per tab
        fun interstitials() = ShadowDialog.getShownDialogs().count { (it.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? TextView)?.text == "Interstitial ad (stand-in)" }
        // A dialog counts as an interstitial when the first child of its content view is a
        // TextView with that exact text.
        waitUntil { interstitials() > 0 }
        // About a second of 20 ms sleeps, each followed by a looper pass, gives any further tab
        // resumes time to run their ad flow before the count is checked.
        repeat(50) { Thread.sleep(20); waitUntil { true } }
        assertEquals(1, interstitials())
        // For an unpaid user, the second icon opens PremiumActivity.
        nav.iconTwo.performClick()
        assertEquals(PremiumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun purchasedUserGetsTheOtherIconNoFirstRunScreenAndNoAds() {
        waitUntil { InAppPurchaseManager.getProductsFlow().value is Success }
        BillingClient.setPurchasedForTest("premium_subscription")
        InAppPurchaseManager.instance!!.restorePurchases()
        // Both the billing flow and the stored purchase flag must show the purchase before
        // MainActivity is built.
        waitUntil { (InAppPurchaseManager.getProductsFlow().value as? Success)?.data == PurchaseState.PURCHASED }
        waitUntil { runBlocking { app.data.RepositoryLocator.preferencesStore().isPurchased() } }
        val activity = main()
        val nav = activity.binding.navigationBinding
        // A purchased user gets sub_tick_icon in place of premium_icon.
        assertEquals(R.drawable.sub_tick_icon, shadowOf(nav.iconTwo.drawable).createdFromResId)
        assert(AppLanguageActivity::class.java.name !in startedClasses(activity))
        waitUntil { nav.frameTwo.visibility == View.GONE }
        assertEquals(0, nav.frameTwo.childCount)
    }


    @Test
    fun backOnMainShowsTheExitDialog() {
        val activity = main()
        waitUntil { app.ads2.AdManager.manager?.nativeUiState?.value is Success }
        // The exit dialog must appear. assertNotEquals(true, …) fails only when isFinishing is
        // true.
        activity.onBackPressed()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(ExitDialogFragment.TAG) != null }
        assertNotEquals(true, activity.isFinishing)
    }

    @Test
    fun startingTheAppLogsItsScreenEvents() {
        // RouterScreen is built here and again inside main(). The check passes once both event
        // names are among the logged ones, in any order.
        Robolectric.buildActivity(RouterScreen::class.java).setup()
        main()
        waitUntil {
            FirebaseAnalytics.loggedEvents().map { it.first }.containsAll(listOf("docx_splash_screen", "docx_home_screen"))
        }
    }
}
