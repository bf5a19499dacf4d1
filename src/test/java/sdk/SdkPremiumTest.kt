/*
 * Opens PremiumActivity, recovers its data binding from the content view, and waits for the buy
 * button to be enabled before reading the price. Pressing buy must leave the purchase state at
 * NOT_PURCHASED and the activity open, and only the continue-with-ads button finishes it.
 */
package sdk

import android.view.View
import app.billing.InAppPurchaseManager
import app.billing.PurchaseState
import com.elvibex.office.viewer.filesreader.activities.PremiumActivity
import com.elvibex.office.viewer.filesreader.databinding.ActivityPremiumBinding
import com.zendavia.jedy_core_sdk.data.models.Success
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkPremiumTest {

    @Test
    fun thePremiumPageShowsThePriceAndBuyingEndsUnpaid() {
        val activity = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        // The test has no handle on the activity's binding, so it reads the binding back from the
        // content root and asserts it is non-null.
        val binding = DataBindingUtil.getBinding<ActivityPremiumBinding>(content)!!
        // Once the button is enabled, the price text is expected to be set as well.
        waitUntil { binding.btnGoPremium.isEnabled }
        assertEquals("$4.99", binding.txtPrice.text.toString())
        binding.btnGoPremium.performClick()
        // Idling, sleeping 200 ms and idling again lets billing work posted from other threads run
        // before the products flow is read.
        waitUntil { true }
        Thread.sleep(200)
        waitUntil { true }
        // The cast assumes the flow holds Success; any other value throws a ClassCastException.
        assertEquals(PurchaseState.NOT_PURCHASED, (InAppPurchaseManager.getProductsFlow().value as Success).data)
        assertFalse(activity.isFinishing)
        binding.btnContinueAds.performClick()
        assertTrue(activity.isFinishing)
    }
}
