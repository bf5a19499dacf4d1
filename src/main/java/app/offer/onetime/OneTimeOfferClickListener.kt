/*
 * Handles clicks on the offer page's purchase and close buttons, with the constructor's type code
 * choosing the branch. Both branches read the view model's current oneTimePrice: purchase starts
 * the billing flow and logs an event, and close finishes the page and logs an event when a product
 * id is available.
 */
package app.offer.onetime

import app.ads.AppServices
import android.view.View
import app.billing.InAppPurchaseHelper
import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.OfferOneTimePageActivity

class OneTimeOfferClickListener(
    private val activity: OfferOneTimePageActivity,
    private val type: Int  // 0: purchase button, 1: close button
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val skuDetails = activity.viewModel().oneTimePrice.flow.value
                // If the price has not loaded as Success, the click does nothing, with no purchase
                // and no event.
                if (skuDetails is Success<SkuDetails>) {
                    val sku = skuDetails.data
                    InAppPurchaseHelper.launchPurchaseFlow(activity, sku)
                    AppServices.trackParamEvent(
                        "offer_onetime_free_trail_button_clicked",
                        "product_id", sku.sku
                    )
                }
            }
            else -> {
                // The page is closed first and unconditionally; the event is sent only when
                // getOrNull yields details carrying a sku.
                activity.finishOffer()
                activity.viewModel().oneTimePrice.flow.value.getOrNull()
                    ?.sku?.let { sku ->
                        AppServices.trackParamEvent(
                            "offer_onetime_close_button_clicked",
                            "product_id", sku
                        )
                    }
            }
        }
    }
}
