/*
 * Logs a page-shown analytics event with the product id each time a Success state arrives on a
 * collected flow. Kind 0 (oneTimeLogger) uses the one-time event name, and any other kind
 * (regularLogger) uses the regular one.
 */
package app.offer.onetime

import app.ads.AppServices
import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.ResultState
import com.zendavia.jedy_core_sdk.data.models.Success
import kotlinx.coroutines.flow.FlowCollector

class OfferPageEventLogger(private val kind: Int) : FlowCollector<Any?> {
  companion object {
    val oneTimeLogger = OfferPageEventLogger(0)
    val regularLogger = OfferPageEventLogger(1)
  }

  override suspend fun emit(value: Any?) {
    // A value that is not a ResultState fails this cast, and states other than Success log
    // nothing.
    val state = value as ResultState<*>
    when (kind) {
      0 -> {
        if (state is Success) {
          AppServices.trackParamEvent(
            "offer_onetime_show_page",
            "product_id",
            (state.data as SkuDetails).sku
          )
        }
      }
      else -> {
        if (state is Success) {
          AppServices.trackParamEvent(
            "offer_show_page",
            "product_id",
            (state.data as SkuDetails).sku
          )
        }
      }
    }
  }
}
