/*
 * Two collectors run in lifecycleScope for as long as the activity lives. One mirrors the
 * subscription product state into the spinner, price and buy button. The other watches purchase
 * state and finishes the activity on PURCHASED.
 */
package com.elvibex.office.viewer.filesreader.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.billing.InAppPurchaseManager
import app.billing.PurchaseState
import com.android.billingclient.api.SkuDetails
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.databinding.ActivityPremiumBinding
import com.elvibex.office.viewer.filesreader.databinding.ActivityPremiumBindingImpl
import com.zendavia.jedy_core_sdk.data.models.Initial
import com.zendavia.jedy_core_sdk.data.models.Success
import kotlinx.coroutines.launch

/**
 * The premium page: the subscription's price from the store, "go premium" runs the purchase flow, close and
 * "continue with ads" return to the app. It closes itself once the user has bought premium.
 */
class PremiumActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate, before any listener or collector reads it.
     */
    private lateinit var binding: ActivityPremiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app's mapper yields the untyped twin for this layout, so the typed binding is built directly.
        binding = ActivityPremiumBindingImpl(null, layoutInflater.inflate(R.layout.activity_premium, null))
        setContentView(binding.root)
        binding.ivClose.setOnClickListener { finish() }
        binding.btnContinueAds.setOnClickListener { finish() }

        // Collection stops on its own when the lifecycle scope is cancelled at destroy.
        lifecycleScope.launch {
            InAppPurchaseManager.subscriptionFlow.collect { state ->
                val details = (state as? Success)?.data as? SkuDetails
                // The spinner shows only while the state is still Initial. Any later state hides
                // it, and without details the price stays blank.
                binding.pbPrice.visibility = if (state == Initial.INSTANCE) View.VISIBLE else View.GONE
                binding.txtPrice.text = details?.price.orEmpty()
                // Without details the button stays disabled, so a click can only happen once a
                // price is known.
                binding.btnGoPremium.isEnabled = details != null
                // The listener is replaced on every emission, so a click always uses the details
                // from the latest state.
                binding.btnGoPremium.setOnClickListener {
                    details?.let { InAppPurchaseManager.launchPurchaseFlow(this@PremiumActivity, it) }
                }
            }
        }
        lifecycleScope.launch {
            // Finishes only on a Success holding PURCHASED. Any other state, including an error,
            // leaves the page open.
            InAppPurchaseManager.getProductsFlow().collect { state ->
                if (state is Success && state.data == PurchaseState.PURCHASED) finish()
            }
        }
    }
}
