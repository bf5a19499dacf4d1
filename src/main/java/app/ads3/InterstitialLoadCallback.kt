/*
 * Turns the callback from InterstitialAd.load into a coroutine result. A loaded ad resumes the
 * continuation with that ad, and a failed load resumes it with an Exception that carries the
 * error's message.
 */
package app.ads3

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class InterstitialLoadCallback(
    private val continuation: Continuation<InterstitialAd>
) : com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(error: LoadAdError) {
        continuation.resumeWithException(Exception(error.message))
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        continuation.resume(ad)
    }
}
