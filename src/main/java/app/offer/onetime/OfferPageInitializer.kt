/*
 * Builds the one-time offer screen on an existing OfferPageActivity: it picks page and
 * feature-item layouts by the store's variant, colours the status bar from the theme, and assigns
 * the activity's view fields before any listener or coroutine that reads them is set up.
 * Coroutines on the activity's lifecycleScope bind the link texts, show either the close or the
 * try-limited button, and refill the feature list whenever the view model state or the feature
 * routine flow emits. The purchase and try-limited buttons call different view-model actions
 * depending on whether the view model's product id matches the activity's current product
 * instance, and each purchase, try-limited, close and finish event is handed back to the activity
 * through its proceed method.
 */
package app.offer.onetime

import android.util.TypedValue
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.data.RepositoryLocator
import app.offer.feature.FeatureListAdapter
import app.ui.TextLinkHelper
import com.zendavia.jedy_core_sdk.data.models.ClickableLink
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class OfferPageInitializer(
    private val activity: OfferPageActivity
) {
    suspend fun initialize() {
        val store = RepositoryLocator.get()
        val variant = store.variant()
        // An empty variant selects the default layout, otherwise the variant suffix is appended
        val layoutName = if (variant.isEmpty()) {
            "zendavia_activity_offer_page"
        } else {
            "zendavia_activity_offer_page_$variant"
        }
        // The layout is looked up by name at run time, so a layout for the variant must exist
        // among this package's layout resources; getIdentifier returns 0 when no resource has that
        // name.
        val layoutId = activity.resources.getIdentifier(
            layoutName,
            "layout",
            activity.packageName,
        )
        activity.setContentView(layoutId)

        val typedValue = TypedValue()
        val theme = activity.theme
        // Passing true resolves attribute references, so typedValue.data ends up holding the final
        // colour value rather than a reference to it.
        theme.resolveAttribute(R.attr.colorSurface, typedValue, true)
        activity.window.statusBarColor = typedValue.data
        activity.offerPageSwipeToRefresh = activity.findViewById(R.id.offer_page_swipe_to_refresh)
        activity.offerPageCloseBtn = activity.findViewById(R.id.offer_page_close_button)
        activity.offerPagePurchaseBtn = activity.findViewById(R.id.offer_page_purchase)
        activity.offerPageProgress = activity.findViewById(R.id.offer_page_progress)
        activity.offerPageTryLimitedVersionBtn =
            activity.findViewById(R.id.offer_page_one_time_try_limited_version_btn)
        activity.offerPageTermsPrivacyAgreeText =
            activity.findViewById(R.id.offer_page_one_time_terms_privacy_agree_text)
        activity.offerPageTermsPrivacyText =
            activity.findViewById(R.id.offer_page_one_time_terms_privacy_text)
        activity.offerPageSubscriptionAutoRenewText =
            activity.findViewById(R.id.offer_page_one_time_subscription_auto_renew_text)
        activity.offerPageFeaturesList = activity.findViewById(R.id.offer_page_recycler_view)
        // The privacy URL is read from the store's config inside the coroutine, which runs once
        // the lifecycle has reached CREATED.
        activity.lifecycleScope.launchWhenCreated {
            TextLinkHelper.bind(
                activity.offerPageTermsPrivacyAgreeText,
                activity.getString(R.string.offer_page_terms),
                ClickableLink(
                    activity.getString(R.string.offer_page_privacy_link),
                    RepositoryLocator.get().config(ConfigKey.PRIVACY_POLICY_URL)
                )
            )
        }
        activity.lifecycleScope.launchWhenCreated {
            TextLinkHelper.bind(
                activity.offerPageSubscriptionAutoRenewText,
                activity.getString(R.string.offer_page_subscription_auto_renewal),
                ClickableLink(
                    activity.getString(R.string.subscription_auto_renewal_link),
                    "https://support.google.com/googleplay/answer/7018481"
                )
            )
        }
        activity.offerPageSwipeToRefresh.isEnabled = false
        activity.lifecycleScope.launch {
            // The block runs again each time the activity reaches STARTED and is cancelled when it
            // drops below, so purchase state is re-read on every return to the screen.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                val isPurchased = RepositoryLocator.get().isPurchased()
                // Only one of the close and try-limited buttons is shown
                if (activity.intent.getBooleanExtra(
                        OfferPageActivity.EXTRA_ALLOW_CLOSING_WITHOUT_PURCHASE,
                        false
                    ) || isPurchased
                ) {
                    // For example, if the extra is set or the product is already purchased, close
                    // is hidden and try-limited stays. Otherwise try-limited is hidden. Neither
                    // button is made visible again here.
                    activity.offerPageCloseBtn.visibility = View.GONE
                } else {
                    activity.offerPageTryLimitedVersionBtn.visibility = View.GONE
                }
            }
        }

        val featureLayoutName = if (variant.isEmpty()) {
            "zendavia_item_offer_feature"
        } else {
            "zendavia_item_offer_feature_$variant"
        }

        val featureListAdapter = FeatureListAdapter(
            activity.resources.getIdentifier(
                featureLayoutName,
                "layout",
                activity.packageName
            )
        )

        activity.offerPageFeaturesList.adapter = featureListAdapter
        activity.lifecycleScope.launchWhenCreated {
            // combine emits only after both flows have emitted once, then again on every emission
            // of either, pairing it with the other's latest value.
            activity.viewModel.stateFlow
                .combine(RepositoryLocator.get().featureRoutineFlow()) { state, feature ->
                    state to feature
                }
                .collect { (state, routines) ->
                    val updatedFeatureDescriptions = PriceFormatter.formatFeatures(
                        RepositoryLocator.get().launchFeatures().map { it.featureTitle },
                        state
                    )
                    // Each formatted title is paired with the routine at the same index, so
                    // routines needs at least as many entries as launchFeatures returns.
                    val updatedFeatures = updatedFeatureDescriptions.mapIndexed { index, description ->
                        LaunchFeature(
                            featureTitle = description,
                            featureSubtitles = routines[index].subtitle
                        )
                    }

                    featureListAdapter.submitList(updatedFeatures)
                }
        }
        activity.offerPagePurchaseBtn.setOnClickListener {
            // With no current product instance the right side is null, so this is false unless the
            // view model's productId is also null.
            val isRecentViewProduct = activity.viewModel.productId == activity.currentProductInstance?.productId
            if (isRecentViewProduct) {
                activity.viewModel.purchaseSelectedProduct()
            } else {
                activity.viewModel.selectProduct()
            }
        }
        activity.offerPageTryLimitedVersionBtn.setOnClickListener {
            val isRecentViewProduct = activity.viewModel.productId == activity.currentProductInstance?.productId
            if (isRecentViewProduct) {
                activity.viewModel.proceedWithLimitedVersion()
            } else {
                activity.viewModel.closePage()
            }
        }
        activity.offerPageCloseBtn.setOnClickListener {
            activity.viewModel.closePage()
        }
        // Each event flow is collected in its own coroutine because collect does not return while
        // its flow is active, so a single coroutine would never reach the later flows. Collection
        // is suspended while the activity is below STARTED.
        activity.lifecycleScope.launchWhenStarted {
            activity.viewModel.purchaseFlow.collect {
                it.proceed(activity)
            }
        }
        activity.lifecycleScope.launchWhenStarted {
            activity.viewModel.tryLimitedFlow.collect {
                it.proceed(activity)
            }
        }
        activity.lifecycleScope.launchWhenStarted {
            activity.viewModel.closeFlow.collect {
                it.proceed(activity)
            }
        }
        activity.lifecycleScope.launchWhenStarted {
            activity.viewModel.finishFlow.collect {
                it.proceed(activity)
            }
        }
    }
}
