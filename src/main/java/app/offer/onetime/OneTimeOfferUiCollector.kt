/*
 * Writes values from the offer view model's flows into the activity's views, with the type code
 * choosing how a value is cast and applied. The casts are unchecked, so the code must match the
 * flow: 0 purchase state, 1 one-time price, 2 purchase amount, 3 subscription state, 4 refreshing,
 * 5 button enabled, 6 initial load, and any other code header subtitle. Result values that are not
 * Success leave the views unchanged.
 */
package app.offer.onetime

import android.view.View
import billing.PurchaseState
import com.android.billingclient.api.SkuDetails
import com.zendavia.jedy_core_sdk.data.models.ResultState
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.OfferOneTimePageActivity
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class OneTimeOfferUiCollector(
    private val activity: OfferOneTimePageActivity,
    val type: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            // For PENDING, the button becomes INVISIBLE, keeping its space, and the progress bar
            // shows; any other state shows the button and removes the bar. PURCHASED also closes
            // the page.
            0 -> (value as ResultState<PurchaseState>).let {
                if (it is Success) {
                    activity.offerOneTimePagePurchaseBtn.visibility =
                        if (it.data == PurchaseState.PENDING) View.INVISIBLE else View.VISIBLE
                    activity.offerOneTimePagePurchaseBtnPb.visibility =
                        if (it.data == PurchaseState.PENDING) View.VISIBLE else View.GONE
                    if (it.data == PurchaseState.PURCHASED)
                        activity.finishOffer()
                }
            }
            1 -> (value as ResultState<SkuDetails>).let {
                if (it is Success) {
                    activity.offerOneTimePagePurchaseAmountOneTimeText.text =
                        it.data.price
                }
            }
            2 -> (value as ResultState<SkuDetails>).let {
                // The amount is taken from purchaseAmount only while subscriptionState has not
                // reached Success, so once the subscription price is loaded, type 3 owns this
                // text.
                if (it is Success
                    && activity.viewModel().subscriptionState.flow.value !is Success
                ) {
                    activity.offerOneTimePagePurchaseAmountText.text =
                        it.data.price
                }
            }
            3 -> (value as ResultState<SkuDetails>).let {
                if (it is Success) {
                    activity.offerOneTimePagePurchaseAmountText.text =
                        it.data.price
                }
            }
            // For example, true shows the refresh spinner and disables the close button until
            // false arrives.
            4 -> (value as Boolean).run {
                activity.offerOneTimePageSwipeToRefresh.isRefreshing = this
                activity.offerOneTimePageCloseBtn.isEnabled = !this
            }
            5 -> (value as Boolean).run {
                activity.offerOneTimePagePurchaseBtn.isEnabled = this
            }
            6 -> {
                // Any emitted value, whatever its content, finishes the offer page.
                activity.finishOffer()
            }
            else -> (value as String).run {
                activity.offerOneTimePageHeaderSubtitleText.text = this
            }
        }
    }
}
