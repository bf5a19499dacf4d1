/*
 * Builds the one-time offer page: it picks a layout variant from a stored suffix, binds the
 * activity's view fields, and then wires user input and view-model state to those views. Button
 * clicks go to OneTimeOfferClickListener, and each view-model flow is collected in its own
 * lifecycle-bound coroutine into an OneTimeOfferUiCollector. Both helpers write to the view fields
 * assigned here, so the findViewById assignments must finish before any listener or collector
 * runs.
 */
package app.offer.onetime

import adapter.FeatureListAdapter
import android.graphics.Paint
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zendavia.jedy_core_sdk.R
import com.zendavia.jedy_core_sdk.ui.OfferOneTimePageActivity
import storage.PreferencesStore

internal suspend fun OfferOneTimePageActivity.loadPage() {
    // The suffix is read once and used for both the page layout and the feature item layout, so
    // both use the same variant; for example, suffix "dark" gives
    // "zendavia_activity_offer_one_time_page_dark".
    val layoutSuffix = PreferencesStore.preferences().getLayoutSuffix()
    val layoutName = if (layoutSuffix.isEmpty()) {
        "zendavia_activity_offer_one_time_page"
    } else {
        "zendavia_activity_offer_one_time_page_$layoutSuffix"
    }
    // The layout is resolved by name at runtime, and setContentView must run before the
    // findViewById calls below or they find nothing.
    setContentView(resources.getIdentifier(layoutName, "layout", packageName))
    offerOneTimePageSwipeToRefresh = findViewById<SwipeRefreshLayout>(R.id.offerOneTimePageSwipeToRefresh)
    offerOneTimePageCloseBtn = findViewById<ImageButton>(R.id.offerOneTimePageCloseBtn)
    offerOneTimePagePurchaseBtn = findViewById<Button>(R.id.offerOneTimePagePurchaseBtn)
    offerOneTimePagePurchaseBtnPb = findViewById<ProgressBar>(R.id.offerOneTimePagePurchaseBtnPb)
    val offerOneTimePageHeaderContainer: TextView =
        findViewById(R.id.offerOneTimePageHeaderContainer)
    offerOneTimePageHeaderSubtitleText =
        findViewById<TextView>(R.id.offerOneTimePageHeaderSubtitleText)
    offerOneTimePagePurchaseAmountText =
        findViewById<TextView>(R.id.offerOneTimePagePurchaseAmountText)
    offerOneTimePagePurchaseAmountOneTimeText =
        findViewById<TextView>(R.id.offerOneTimePagePurchaseAmountOneTimeText)
    offerOneTimePageFeaturesList = findViewById<RecyclerView>(R.id.offerOneTimePageFeaturesList)

    // The pull gesture is disabled, so the refresh indicator is driven only by the refreshing flow
    // through collector type 4.
    offerOneTimePageSwipeToRefresh.isEnabled = false
    // The full purchase amount is shown struck through, while the one-time price goes in its own
    // text view.
    offerOneTimePagePurchaseAmountText.paintFlags = offerOneTimePagePurchaseAmountText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    val featureListAdapter = FeatureListAdapter(
        resources.getIdentifier(
            if (layoutSuffix.isEmpty()) {
                "zendavia_item_one_time_feature"
            } else {
                "zendavia_item_one_time_feature_$layoutSuffix"
            },
            "layout",
            packageName
    ))
    offerOneTimePageFeaturesList.adapter = featureListAdapter
    // Fill the feature list from the view model.
    lifecycleScope.launchWhenResumed {
        // Each emission replaces the adapter's whole list, and collection pauses while the
        // activity is below the resumed state.
        viewModel().features.flow.collect { featureListAdapter.submitList(it) }
    }

    // The listener code 0 means purchase; any other code, here 1, means close.
    offerOneTimePagePurchaseBtn.setOnClickListener(
        OneTimeOfferClickListener(this,0))
    offerOneTimePageCloseBtn.setOnClickListener(
        OneTimeOfferClickListener(this,1))
    // Collecting a flow suspends until that flow ends, so each flow gets its own coroutine to let
    // all eight update the page independently. The index passed to each collector must match its
    // flow's value type, because the collector casts without checks.
    lifecycleScope.launchWhenStarted {
        viewModel().purchaseButtonState.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 0)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().oneTimePrice.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 1)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().purchaseAmount.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 2)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().subscriptionState.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 3)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().refreshing.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 4)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().buttonEnabled.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 5)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().initialLoad.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 6)
        )
    }
    lifecycleScope.launchWhenStarted {
        viewModel().headerSubtitle.flow.collect(
            OneTimeOfferUiCollector(this@loadPage, 7)
        )
    }
}
