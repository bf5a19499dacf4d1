/*
 * Suspends until an interstitial ad for the given unit id loads, then returns it. If loading
 * fails, it throws the Exception from InterstitialLoadCallback. Each call builds a new default
 * AdRequest.
 */
package app.ads3

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.suspendCoroutine

suspend fun loadInterstitialAd(appContext: Context, adUnitId: String): InterstitialAd =
    suspendCoroutine { continuation ->
        val request = AdRequest.Builder().build()
        InterstitialAd.load(
            appContext,
            adUnitId,
            request,
            InterstitialLoadCallback(continuation)
        )
    }
