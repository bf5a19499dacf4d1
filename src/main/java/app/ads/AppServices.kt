/*
 * Gathers the app's entry points for analytics, ad loading, the consent flow and shared settings.
 * Analytics calls go to AnalyticsManager, and ad loads run setupAds in the caller's lifecycle
 * scope only when AdManager.manager exists. runAdFlow starts runConsentCheck, which may emit on
 * openEvents. The initialized flag is set from gateConsent and SwitchSupplier.
 */
package app.ads

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads2.AdManager
import app.ads3.setupAds
import app.ads4.BannerRequest
import app.analytics.AnalyticsManager
import app.data.PreferencesFlow
import app.data.RepositoryLocator
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.zendaViaPreferences
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Entry points for analytics events, ad setup and the consent flow.
 */
internal object AppServices {


    /** Emits when the consent check finishes without showing an interstitial. */
    val openEvents = MutableSharedFlow<Unit>()

    /**
     * The event is tracked in the analytics manager's own scope, so this returns before it is
     * sent; with no manager the event is dropped and only an error is logged.
     */
    fun trackBundleEvent(bundle: Bundle, event: String) {
        val analytics = AnalyticsManager.instance

        if (analytics != null) {
            analytics.scope.launch {
                analytics.trackBundle(event, bundle)
            }
        } else {
            Log.e(
                "AnalyticsManager", "Manager was not initialized. " +
                        "Please call AnalyticsManager.init() method in your Application class"
            )
        }
    }

    /**
     * Forwards straight to AnalyticsManager.logEvent, with no null check on the manager here.
     */
    fun trackParamEvent(param: String, paramKey : String, paramValue: String) {
        AnalyticsManager.logEvent(param, paramKey, paramValue);
    }

    /**
     * Each call builds a new PreferencesFlow over the data of the preferences store's
     * zendaViaPreferences.
     */
    fun createPrefsFlow(): PreferencesFlow =
        PreferencesFlow(RepositoryLocator.preferencesStore().context.zendaViaPreferences.data, 0)

    /**
     * Uses the shared EmptyContentCoroutine from SettingsProvider, which creates it on first use.
     */
    fun markReady(context: Context) {
        val manager = SettingsProvider.getInstance(context)
        manager.ready = true
    }

    /**
     * setupAds runs in the owner's lifecycleScope, so it is cancelled when the owner is destroyed;
     * with no manager nothing loads.
     */
    fun loadInterstitial(lifecycleOwner: LifecycleOwner, bundle: BannerRequest) {
        val am = AdManager.manager

        if (am != null) {
            lifecycleOwner.lifecycleScope.launch { setupAds(bundle, am, lifecycleOwner) }
        } else {
            Log.e(
                "AdManager", "Manager was not initialized. " +
                        "Please call AdManager.init() method in your Application class"
            )
        }
    }

    /**
     * loadAd and loadBanner both go through loadInterstitial, so they take the same setupAds path.
     */
    fun loadAd(lifecycleOwner: LifecycleOwner, bundle: BannerRequest) = loadInterstitial(lifecycleOwner, bundle)

    fun loadBanner(lifecycleOwner: LifecycleOwner, bundle: BannerRequest) = loadInterstitial(lifecycleOwner, bundle)

    /**
     * forceLoad is passed to runConsentCheck as its consent argument.
     */
    fun runAdFlow(activity: AppCompatActivity, forceLoad: Boolean) {
        activity.lifecycleScope.launch { runConsentCheck(activity, forceLoad) }
    }

    /**
     * RateUsFlow is started on the shared settings instance with its first two arguments null.
     */
    fun registerLifecycle(activity: AppCompatActivity) {
        val manager = SettingsProvider.getInstance(activity)
        activity.lifecycleScope.launch { manager.RateUsFlow(null, null, activity) }
    }

    var analyticsRef: WeakReference<Any>? = null
    var adManagerRef: WeakReference<Any>? = null

    /**
     * Set to true by gateConsent's callback and by SwitchSupplier kind 0, and never reset in this
     * object.
     */
    var initialized = false

    /** The core tools are on in this build. */
    const val IS_CORE_ENABLED = true
}
