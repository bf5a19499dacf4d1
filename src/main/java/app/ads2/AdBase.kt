/*
 * Base for an ad provider: it holds the application, a preferences store, an events flow and an
 * initialized flag. Its companion builds analytics bundles for ad clicks and ad impressions and
 * hands each one to AppServices.trackBundleEvent.
 */
package app.ads2

import app.data.PreferencesStore

import android.app.Application
import android.os.Bundle
import android.util.Log

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

import app.model.AdTypeInfo

import app.ads.AppServices

abstract class AdBase(
    val application: Application,
    val provider: PreferencesStore
) {

    /**
     * The flow uses default settings, so there is no replay and no buffer. Collectors subscribe
     * through eventFlow, and a value emitted while nobody collects is lost.
     */
    val events = MutableSharedFlow<Any>()
    val eventFlow: SharedFlow<Any> = events.asSharedFlow()
    var initialized = false

    companion object {
        fun logAdClick(adUnit: String) {
            val bundle = Bundle()
            bundle.putString("ad_provider", "Admob")
            bundle.putString("ad_unit_name", adUnit)
            AppServices.trackBundleEvent(bundle, "ad_click")
        }

        fun logAdImpression(
            adUnit: String,
            currency: String?,
            value: Double,
            adType: AdTypeInfo
        ) {
            // The provider name is fixed, while value, currency and ad type come from the caller;
            // currency may be null.
            val params = Bundle().apply {
                putString("ad_provider", "Admob")
                putString("ad_unit_name", adUnit)
                putDouble("value", value)
                putString("currency", currency)
                putString("ad_type", adType.type)
            }
            AppServices.trackBundleEvent(params, "ad_impression")
            // The same bundle is tracked under a second event name, so each impression produces
            // two analytics events.
            AppServices.trackBundleEvent(params, "ad_impression_zendavia")
            Log.d("JedySDK-Ads", "ad_impression event, parameters - $params")
        }
    }
}
