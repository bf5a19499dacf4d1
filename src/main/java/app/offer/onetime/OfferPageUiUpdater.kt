/*
 * Applies values from the offer page's flows to its views, with the kind fixed at construction
 * choosing which flow it serves. Kind 0 handles purchase progress, kind 1 handles loaded product
 * details, and kind 2 and all others handle Boolean loading flags. For kind 1 it builds the price
 * text: for subscriptions a billing-period phrase with optional free-trial days, and for one-time
 * products a lifetime price whose balance text is black and bold. A value of the wrong type for
 * the kind fails its cast.
 */
package app.offer.onetime

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.billing.PurchaseState
import app.billing.SubscriptionPeriod
import com.android.billingclient.api.SkuDetails
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.data.models.ResultState
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.Period

class OfferPageUiUpdater(
  private val activity: OfferPageActivity,
  private val kind: Int
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        val skuState = value as ResultState<*>
        if (skuState is Success) {
          // Here the Success data is compared with PurchaseState: while PENDING, the button is
          // hidden behind a progress bar, and PURCHASED finishes the page.
          val purchaseState = skuState.data
          activity.offerPagePurchaseBtn.visibility =
            if (purchaseState == PurchaseState.PENDING) View.INVISIBLE else View.VISIBLE
          activity.offerPagePurchaseBtnPb.visibility =
            if (purchaseState == PurchaseState.PENDING) View.VISIBLE else View.GONE
          if (purchaseState == PurchaseState.PURCHASED) {
            activity.onPurchaseComplete()
          }
        }
      }
      1 -> {
        val skuState = value as ResultState<*>
        if (skuState is Success) {
          val skuDetails = skuState.data as SkuDetails

          // This is computed once and used for both the auto-renew notice and the button label.
          // Types other than "subs" and "inapp" set the description to null.
          val isSubscription = "subs" == skuDetails.type
          activity.offerPagePurchaseDescriptionText.text =
            when (skuDetails.type) {
              "subs" -> {
                // Finds the SubscriptionPeriod whose value equals the store's period string. If
                // none matches, the exception is reported to Crashlytics with the SKU details and
                // the raw period, and the result is null.
                val subscriptionPeriod = try {
                  val subsValues = SubscriptionPeriod.values()
                  val result: Any =
                    subsValues.find { it.value == skuDetails.subscriptionPeriod }
                      ?: throw NoSuchElementException("Array contains no element matching the predicate.")
                  result as SubscriptionPeriod
                } catch (se: Throwable) {
                  val crashlytics = FirebaseCrashlytics.getInstance()
                  crashlytics.log("Error while determining subscription period")
                  crashlytics.setCustomKey("sku_details", skuDetails.toString())
                  crashlytics.setCustomKey("subscription_period", skuDetails.subscriptionPeriod)
                  crashlytics.recordException(se)
                  null
                }
                val string = subscriptionPeriod?.let {
                  // The phrase is chosen by enum ordinal, so reordering SubscriptionPeriod changes
                  // the text. Ordinals 1, 3 and 4 fill one shared month template with "4" plus the
                  // plural string, or with "3" or "6" plus the singular string.
                  when (it.ordinal) {
                    0 -> activity.getString(R.string.offer_page_full_version_billing_period_week)
                    1 -> activity.getString(
                      R.string.offer_page_full_version_billing_period_month,
                      "4",
                      activity.getString(R.string.months)
                    )
                    2 -> activity.getString(R.string.offer_page_full_version_billing_period_year)
                    3 -> activity.getString(
                      R.string.offer_page_full_version_billing_period_month,
                      "3",
                      activity.getString(R.string.month)
                    )
                    4 -> activity.getString(
                      R.string.offer_page_full_version_billing_period_month,
                      "6",
                      activity.getString(R.string.month)
                    )
                    5 -> activity.getString(R.string.offer_page_full_version_billing_period_week_other)
                    else -> skuDetails.subscriptionPeriod
                  }
                } ?: skuDetails.subscriptionPeriod

                if (skuDetails.freeTrialPeriod.isNotEmpty()) {
                  // The trial is parsed as an ISO-8601 period and only its days field is read.
                  // "P7D" and "P1W" both give 7, because weeks are stored as days, while "P1M"
                  // gives 0 because months stay in their own field.
                  val freeTrail = Period.parse(skuDetails.freeTrialPeriod)

                  val days = freeTrail.days

                  // Template arguments in order: trial days, the after-period word, price, period
                  // phrase and the charge-every phrase.
                  activity.getString(
                    R.string.offer_page_full_version_billing_subscription,
                    days.toString(),
                    activity.getString(R.string.days_of_period_after),
                    skuDetails.price,
                    string,
                    activity.getString(R.string.payments_is_charged_every)
                  )
                } else {
                  // With no free trial, only the price and the period phrase go into the shorter
                  // template.
                  activity.getString(
                    R.string.offer_page_full_version_billing_subscription_without_free_trial,
                    skuDetails.price,
                    string
                  )
                }
              }
              "inapp" -> {
                val balance = activity.getString(R.string.offer_page_price_balance)
                val price = activity.getString(
                  R.string.offer_page_full_version_billing_life_time,
                  skuDetails.price,
                  balance
                )
                val spannableString = SpannableString(price)
                // The span covers the first place the balance text appears in the formatted price,
                // from its start to start plus its length.
                val startIndex =
                  price.indexOf(balance)
                val endIndex =
                  balance.length + startIndex
                // Exclusive-exclusive spans do not grow to take in text that is later inserted at
                // either edge.
                spannableString.setSpan(
                  ForegroundColorSpan(Color.BLACK),
                  startIndex,
                  endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                  StyleSpan(Typeface.BOLD),
                  startIndex,
                  endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val charSequence = spannableString
                charSequence
              }
              else -> null
            }
          // The auto-renew notice and the try-for-free label appear only for subscriptions, while
          // one-time products get the purchase label.
          activity.offerPageSubscriptionAutoRenewText.visibility =
            if (isSubscription) View.VISIBLE else View.GONE
          activity.offerPagePurchaseBtn.text =
            activity.getString(
              if (isSubscription) R.string.offer_page_try_for_free else R.string.offer_page_purchase
            )
        }
      }
      2 -> {
        // While loading, the swipe refresher spins and the close and limited-version buttons are
        // disabled.
        val loading = value as Boolean
        activity.offerPageSwipeToRefresh.isRefreshing = loading
        activity.offerPageCloseBtn.isEnabled = !loading
        activity.offerPageTryLimitedVersionBtn.isEnabled = !loading
      }
      else -> {
        val loading = value as Boolean
        // Other kinds enable the purchase button when the flag is true, which is the opposite of
        // how kind 2 uses its flag.
        activity.offerPagePurchaseBtn.isEnabled = loading
      }
    }
  }
}
