/*
 * Loads an AdView as a suspending step and emits Unit only after the first load succeeds; a failed
 * load throws instead.
 */
package app.ads3

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.suspendCoroutine

suspend fun loadAdView(
    collector: FlowCollector<Unit>,
    provider: AdsProvider,
    adUnitId: String,
    adView: AdView
) {
    suspendCoroutine<Unit> { continuation ->
        adView.adUnitId = adUnitId

        // The listener is attached before loadAd so that this request's callbacks resume the
        // coroutine.
        adView.adListener = AdViewListener(provider, continuation, adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    collector.emit(Unit)
}
