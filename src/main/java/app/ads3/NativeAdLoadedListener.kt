/*
 * Resumes a suspended native-ad load with the loaded ad. Attaching the paid-event listener is
 * launched on the main dispatcher in the provider's scope and is not awaited, so the caller can
 * receive the ad before that listener is set.
 */
package app.ads3

import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.Dispatchers
import paidevents.PaidEventListenerF
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class NativeAdLoadedListener(
    private val continuation: Continuation<NativeAd>,
    private val provider: AdsProvider,
    private val adUnitId: String
) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        provider.scope.launch(context = Dispatchers.Main) {
            nativeAd.setOnPaidEventListener(PaidEventListenerF(provider, adUnitId))
        }

        continuation.resume(nativeAd)
    }
}
