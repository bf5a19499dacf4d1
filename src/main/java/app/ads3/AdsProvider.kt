/*
 * Wraps Google Mobile Ads in the SDK's result states. applyConsent starts the library a single
 * time, sets ready, and then starts the interstitial and native loads, whose progress screens read
 * from MutableStateFlows. A closed interstitial is announced on adEvents. applyBanner works per
 * slot on the caller's lifecycle scope and feeds Loading, Success or ErrorResult through
 * AdRenderCollector to updatePlaceholder.
 */
package app.ads3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ads2.AdBase
import app.ads4.BannerRequest
import app.ads4.JedyBanner
import app.ads4.NativeAdConfig
import app.common.ConsentCallback
import app.shimmer.ShimmerPlaceholderView
import app.data.PreferencesStore
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.nativead.NativeAd
import com.zendavia.jedy_core_sdk.data.models.ConfigKey
import com.zendavia.jedy_core_sdk.data.models.ErrorResult
import com.zendavia.jedy_core_sdk.data.models.Initial
import com.zendavia.jedy_core_sdk.data.models.Loading
import com.zendavia.jedy_core_sdk.data.models.ResultState
import com.zendavia.jedy_core_sdk.data.models.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * The AdMob provider: starts Mobile Ads once consent is settled, keeps one interstitial (after a show, once
 * the capping interval has passed) and one native ad loaded (for runAdFlow and the exit dialog), and fills
 * banner/native slots.
 */
class AdsProvider(
    application: Application,
    preferences: PreferencesStore
) : AdBase(application, preferences) {

    val context: Context get() = application
    val preferences: PreferencesStore get() = provider
    /**
     * SupervisorJob keeps one failed load from cancelling the others; Main.immediate keeps state
     * changes and view work on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private val ready = MutableStateFlow(false)

    /** The loaded interstitial: Success(InterstitialAd) when one can be shown. */
    val interstitialState = MutableStateFlow<ResultState>(Initial.INSTANCE)
    val adState: StateFlow<ResultState> get() = interstitialState

    /** Emits when a shown interstitial is closed. */
    val adEvents = MutableSharedFlow<Unit>()

    /** The native ad for the exit dialog: Success(NativeAd) when ready. */
    val nativeUiState = MutableStateFlow<ResultState>(Initial.INSTANCE)

    /** Suspends until Mobile Ads is started. */
    suspend fun awaitReady() {
        // Returns at once if ready is already true; otherwise it waits for the first true value.
        ready.first { it }
    }

    fun applyConsentStatus(activity: Activity, consentStatus: Int, callback: ConsentCallback) =
        applyConsent(activity, consentStatus, callback)

    /** Both consent paths end here; only the first one starts the ads. */
    fun applyConsent(activity: Activity, consentStatus: Int, callback: ConsentCallback) {
        // A second call returns here without touching consent or the ad loads, so its callback
        // never runs.
        if (initialized) return
        initialized = true
        scope.launch {
            // Suspends until InitializationListener resumes the continuation, which turns the
            // Mobile Ads start callback into a sequential step.
            suspendCoroutine { MobileAds.initialize(context, InitializationListener(it)) }
            // ready is set before callback, so anything the callback starts passes awaitReady;
            // both loads begin only after initialization.
            ready.value = true
            callback()
            loadInterstitial()
            loadNative()
        }
    }

    private fun loadInterstitial() {
        scope.launch {
            interstitialState.value = Loading.INSTANCE
            interstitialState.value = try {
                val ad = loadInterstitialAd(context, preferences.values[ConfigKey.AD_UNIT_INTERSTITIAL])
                // A shown ad is used up: the state leaves Success at once, and the next ad is loaded when the
                // capping interval has passed, so the ad flows of all resumed screens show one interstitial.
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdShowedFullScreenContent() {
                        interstitialState.value = Initial.INSTANCE
                    }

                    override fun onAdDismissedFullScreenContent() {
                        // adEvents has no replay, so only collectors active at the close get the
                        // event; the next load waits one capping interval, for example 30000 ms.
                        scope.launch { adEvents.emit(Unit) }
                        scope.launch { delay(preferences.interstitialCapping()); loadInterstitial() }
                    }
                })
                Success(ad)
            } catch (e: Exception) {
                // A failed load is retried after the same capping delay and keeps retrying at that
                // pace while loads fail, while the state holds ErrorResult.
                scope.launch { delay(preferences.interstitialCapping()); loadInterstitial() }
                ErrorResult(e)
            }
        }
    }

    private fun loadNative() {
        scope.launch {
            nativeUiState.value = Loading.INSTANCE
            // Success carries the NativeAd itself, which stays in the state for the exit dialog
            // until loadNative runs again.
            nativeUiState.value = Success(loadNativeAd(preferences.values[ConfigKey.EXIT_DIALOG_AD_UNIT]))
        }
    }

    private suspend fun loadNativeAd(adUnitId: String): NativeAd = suspendCoroutine { continuation ->
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(NativeAdLoadedListener(continuation, this, adUnitId))
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /**
     * Fills an empty slot: the shimmer placeholder while loading, then a banner AdView for JedyBanner or the
     * layout's TemplateView for NativeAdConfig (AdRenderCollector attaches it); a failed load leaves it empty.
     */
    fun applyBanner(context: Context, owner: LifecycleOwner, request: BannerRequest, container: ViewGroup) {
        val type = request.adConfig.jedyAdType
        // The slot is made visible first so the shimmer shows at once; only a layout that is not a
        // TemplateView hides it again.
        container.visibility = View.VISIBLE
        val placeholder = ShimmerPlaceholderView(context)
        // Leaving the owner's lifecycle cancels the load together with its later view updates.
        owner.lifecycleScope.launch {
            if (type is NativeAdConfig) {
                // The slot's own ad unit wins, and the config's native unit is used when it is
                // null.
                val unit = request.adConfig.adUnit ?: preferences.values[ConfigKey.AD_UNIT_NATIVE]
                // attachToRoot is false, so the inflated view is not added yet; it joins the
                // container through AdRenderCollector.
                val templateView = LayoutInflater.from(context).inflate(type.layoutRes, container, false) as? TemplateView
                if (templateView == null) {
                    Log.w("AdMobProvider", "native ad layout is not a TemplateView")
                    container.visibility = View.GONE
                    return@launch
                }
                // onStart emits Loading before the load starts, and catch turns a thrown failure
                // into ErrorResult, so the collector sees Loading and then either Success or
                // ErrorResult.
                flow<ResultState> { emit(Success(loadNativeAd(unit))) }
                    .onStart { emit(Loading.INSTANCE) }
                    .catch { emit(ErrorResult(it)) }
                    .collect(AdRenderCollector(this@AdsProvider, container, placeholder, templateView, owner, 1))
            } else {
                val unit = request.adConfig.adUnit ?: preferences.values[ConfigKey.AD_UNIT_BANNER]
                val adView = AdView(context)
                (type as? JedyBanner)?.let { adView.setAdSize(it.jedyBannerAdSize.adSize) }
                // The placeholder takes the banner's dp height in pixels, so 50 dp at density 2.0
                // gives 100 px and the slot keeps its height when the ad replaces the shimmer.
                placeholder.setCustomHeight((adView.adSize.height * context.resources.displayMetrics.density).toInt())
                // Each Unit that loadAdView emits becomes Success(adView); the same onStart and
                // catch steps as the native path surround it.
                flow<Unit> { loadAdView(this, this@AdsProvider, unit, adView) }
                    .map<Unit, ResultState> { Success(adView) }
                    .onStart { emit(Loading.INSTANCE) }
                    .catch { emit(ErrorResult(it)) }
                    .collect(AdRenderCollector(this@AdsProvider, container, placeholder, adView, owner, 0))
            }
        }
    }

    companion object {
        /**
         * As the SDK's placeholder rule (BaseAdProvider.manageAdPlaceholderState): loading puts the shimmering
         * placeholder alone in the slot, success removes only the placeholder, an error empties the slot.
         */
        @JvmStatic
        fun updatePlaceholder(manager: AdsProvider, group: ViewGroup, placeholder: ShimmerPlaceholderView, state: ResultState) {
            when (state) {
                is Loading -> {
                    // Clearing the slot first removes an earlier ad, so a reload shows only the
                    // shimmer.
                    group.removeAllViews()
                    group.addView(placeholder)
                    placeholder.binding.shimmerLayout.startShimmer()
                }
                is ErrorResult -> {
                    placeholder.binding.shimmerLayout.stopShimmer()
                    // An error leaves the slot visible but with no placeholder and no ad.
                    group.removeAllViews()
                }
                is Success -> {
                    placeholder.binding.shimmerLayout.stopShimmer()
                    group.removeView(placeholder)
                }
                else -> Unit
            }
        }
    }
}
