/*
 * Base for ad providers. Subclasses supply consent handling and interstitial, native and banner
 * ads, while this class logs click and impression analytics events tagged with the subclass's
 * provider label. It also drives a shimmer placeholder inside an ad container while an ad loads. A
 * caller builds the placeholder with getAdPlaceholder, then passes each load Result to
 * manageAdPlaceholderState. Interstitial closes go out on a SharedFlow that only subclasses can
 * emit to.
 */
package com.zendavia.jedy_core_sdk.providers.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.zendavia.jedy_core_sdk.ZendaViaSDK
import com.zendavia.jedy_core_sdk.data.DataSourceManager
import com.zendavia.jedy_core_sdk.data.models.Result
import com.zendavia.jedy_core_sdk.providers.ads.requests.BannerRequest
import com.zendavia.jedy_core_sdk.providers.ads.requests.JedyAdType
import com.zendavia.jedy_core_sdk.providers.analytics.JedyAnalyticsAdType
import com.zendavia.jedy_core_sdk.ui.custom_view.AdPlaceholder
import com.zendavia.jedy_core_sdk.utils.clearAndAddView
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class BaseAdProvider(
    val application: Application,
    val dataSourceManager: DataSourceManager
) {
    /**
     * Starts false and is changed only by subclasses.
     */
    protected var isAdsInitCalled = false

    abstract fun requestPrivacyConsent(
        activity: AppCompatActivity,
        consentRequestedCallback: () -> Unit
    )

    // -- ANALYTICS
    companion object {
        const val EVENT_AD_IMPRESSION = "ad_impression"
        const val EVENT_AD_CLICK = "ad_click"

        const val PARAM_AD_PROVIDER = "ad_provider"
        // The constant's name differs from its key: the ad unit is sent as ad_unit_name.
        const val PARAM_AD_UNIT_ID = "ad_unit_name"
        const val PARAM_VALUE = "value"
        const val PARAM_CURRENCY = "currency"
        const val PARAM_AD_TYPE = "ad_type"
    }

    /**
     * The click event carries only the provider label and ad unit, with no value or currency.
     */
    fun trackAdClickedAnalyticsEvent(adUnit: String) {
        val params = Bundle().apply {
            putString(PARAM_AD_PROVIDER, getAdProviderType().label)
            putString(PARAM_AD_UNIT_ID, adUnit)
        }
        ZendaViaSDK.event(EVENT_AD_CLICK, params)
    }

    /**
     * Value and currency are stored as given. The same Bundle is logged under the JedySDK-Ads tag
     * after the event is sent.
     */
    fun trackAdImpressionAnalyticsEvent(
        adUnit: String,
        currency: String,
        value: Double,
        adType: JedyAnalyticsAdType
    ) {
        val params = Bundle().apply {
            putString(PARAM_AD_PROVIDER, getAdProviderType().label)
            putString(PARAM_AD_UNIT_ID, adUnit)
            putDouble(PARAM_VALUE, value)
            putString(PARAM_CURRENCY, currency)
            putString(PARAM_AD_TYPE, adType.label)
        }
        ZendaViaSDK.event(EVENT_AD_IMPRESSION, params)
        Log.d("JedySDK-Ads", "$EVENT_AD_IMPRESSION event, parameters - $params")
    }

    abstract fun getAdProviderType(): AdProviderType
    abstract fun showInterstitial(activity: Activity)
    abstract fun getInterstitialAdStatus(): StateFlow<Result<Unit>>
    /**
     * With default settings (no replay, no buffer), a close emitted while nobody collects is
     * dropped. Emit suspends until every current collector has taken it.
     */
    protected val _interstitialAdOnClose = MutableSharedFlow<Unit>()
    val interstitialAdOnClose: SharedFlow<Unit> = _interstitialAdOnClose.asSharedFlow()

    abstract fun getNativeAdStatus(): StateFlow<Result<Unit>>

    protected fun getAdPlaceholder(
        context: Context,
        adType: JedyAdType,
        adViewContainer: ViewGroup
    ): AdPlaceholder {
        // Height comes from getAdPlaceholderHeight, using this provider's type, the ad type and
        // the target container. It is set as customHeight before the placeholder is added to any
        // container.
        return AdPlaceholder(context).apply {
            val height = getAdPlaceholderHeight(
                context = context,
                adProviderType = getAdProviderType(),
                adType = adType,
                container = adViewContainer
            )
            customHeight = height
        }
    }

    protected fun <T> manageAdPlaceholderState(
        container: ViewGroup,
        placeholder: AdPlaceholder,
        adLoadingState: Result<T>
    ) {
        // Loading puts the placeholder in the container and starts shimmer. Error stops shimmer
        // and clears every child. Success removes only the placeholder, so other views in the
        // container stay. Initial changes nothing.
        when(adLoadingState) {
            is Result.Loading -> {
                container.clearAndAddView(placeholder)
                placeholder.startShimmer()
            }
            is Result.Error -> {
                placeholder.stopShimmer()
                container.removeAllViews()
            }
            is Result.Success -> {
                placeholder.stopShimmer()
                container.removeView(placeholder)
            }
            is Result.Initial -> {}
        }
    }

    abstract fun createAndShowBanner(
        lifecycleOwner: LifecycleOwner,
        bannerRequest: BannerRequest,
        adStateCallback: AdStateCallback? = null
    )
}
