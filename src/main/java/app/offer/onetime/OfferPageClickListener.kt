/*
 * Handles clicks on the offer page, with the kind given at construction choosing the action: 0
 * starts a purchase for the loaded product, 1 finishes the page and starts an analytics sync, and
 * any other value just finishes the page. Each branch then logs an analytics event that carries
 * the product id from the view model's current state.
 */
package app.offer.onetime

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AppServices
import app.billing.InAppPurchaseHelper
import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity

class OfferPageClickListener(private val activity: OfferPageActivity, private val kind: Int) :
  View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val value = activity.viewModel().state.value
        // The purchase and its event happen only when the state is Success, so a click does
        // nothing while the state is in any other form.
        if (value is Success) {
          val skuDetails = value.data as SkuDetails
          InAppPurchaseHelper.launchPurchaseFlow(activity, skuDetails)
          AppServices.trackParamEvent(
            "offer_free_trail_button_clicked",
            "product_id",
            skuDetails.sku
          )
        }
      }

      1 -> {
        // The page is finished before the sync is started and before the state is read for
        // tracking.
        activity.onPurchaseComplete()
        val owner = activity
        owner.lifecycleScope.c {
          OfferPageLoader2(activity).load()
        }
        // The data is cast as nullable SkuDetails, so null data skips the event.
        val skuDetails = activity.viewModel().state.value.data as SkuDetails?
        if (skuDetails != null) {
          val sku = skuDetails.sku
          if (sku != null) {
            AppServices.trackParamEvent(
              "offer_limited_version_button_clicked",
              "product_id",
              sku
            )
          }
        }
      }

      else -> {
        // Same as kind 1, but with no analytics sync and with the close-button event name.
        activity.onPurchaseComplete()
        val skuDetails = activity.viewModel().state.value.data as SkuDetails?
        if (skuDetails != null) {
          val sku = skuDetails.sku
          if (sku != null) {
            AppServices.trackParamEvent(
              "offer_close_button_clicked",
              "product_id",
              sku
            )
          }
        }
      }
    }
  }
}
