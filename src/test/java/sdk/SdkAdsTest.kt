/*
 * Drives the banner and interstitial paths of AppServices with a bare Robolectric activity. A
 * BannerRequest wraps a FrameLayout slot: an unpaid user ends with a single AdView in it, while a
 * purchase restored through the test billing client leaves the slot hidden and empty. The last
 * test shows an interstitial, waits for its dialog to close and for its time to be stored, then
 * checks that a second run shows nothing. resetSdkState runs after each test because billing,
 * stored data and config are process-wide.
 */
package sdk

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.ads.AppServices
import app.ads2.AdManager
import app.ads4.AdConfig
import app.ads4.BannerRequest
import app.ads4.JedyBanner
import app.billing.InAppPurchaseManager
import com.android.billingclient.api.BillingClient
import com.google.android.gms.ads.AdView
import com.zendavia.jedy_core_sdk.data.models.Success
import kotlinx.coroutines.runBlocking
import app.data.RepositoryLocator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SdkAdsTest {

    @After
    fun tearDown() = resetSdkState()

    /**
     * The slot is the activity's whole content view, so it is attached when the SDK fills it. It
     * is returned so that tests can look at what was put inside.
     */
    private fun startWithBanner(): Pair<AppCompatActivity, FrameLayout> {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val slot = FrameLayout(activity)
        activity.setContentView(slot)
        AppServices.loadInterstitial(activity, BannerRequest(slot, AdConfig(JedyBanner())))
        return activity to slot
    }

    @Test
    fun unpaidUserGetsAnAdViewInTheBannerSlot() {
        val (_, slot) = startWithBanner()
        // Ads load off the main thread, so the looper runs until the slot's first child is an
        // AdView.
        waitUntil { slot.childCount > 0 && slot.getChildAt(0) is AdView }
        // the shimmer placeholder is gone once the ad is there
        assertEquals(1, slot.childCount)
        assertEquals(View.VISIBLE, slot.visibility)
    }

    @Test
    fun purchasedUserGetsTheSlotHidden() {
        // Purchases are restored only after the products flow holds Success. The test billing
        // client then reports the premium product as owned, and the banner is requested only once
        // the stored isPurchased flag reads true.
        waitUntil { InAppPurchaseManager.getProductsFlow().value is Success }
        BillingClient.setPurchasedForTest("premium_subscription")
        InAppPurchaseManager.instance!!.restorePurchases()
        waitUntil { runBlocking { RepositoryLocator.preferencesStore().isPurchased() } }
        val (_, slot) = startWithBanner()
        waitUntil { slot.visibility == View.GONE }
        assertEquals(0, slot.childCount)
    }

    @Test
    fun runAdFlowShowsTheInterstitialWhenDueAndNotAgainBeforeTheCapping() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        waitUntil { AdManager.manager?.interstitialState?.value is Success }
        AppServices.runAdFlow(activity, false)
        waitUntil { ShadowDialog.getLatestDialog() != null }
        // the stand-in closes it, and the showing is recorded for the capping
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        // A stored interstitial time above 0 means the showing was recorded, and the second
        // runAdFlow below checks against that time.
        waitUntil { runBlocking { RepositoryLocator.preferencesStore().lastInterstitialTime() } > 0 }
        // Clearing the dialog record means any dialog seen after the second run must come from
        // that run.
        ShadowDialog.reset()
        AppServices.runAdFlow(activity, false)
        // Absence cannot be waited for, so the test sleeps 300 ms and then idles the looper once,
        // letting anything the second run posted execute before it asserts that no dialog
        // appeared.
        Thread.sleep(300)
        waitUntil { true }
        assertEquals(null, ShadowDialog.getLatestDialog())
    }
}
