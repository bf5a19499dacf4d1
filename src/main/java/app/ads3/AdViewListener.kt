/*
 * Bridges an AdView's listener callbacks to a suspended coroutine. The first load success or
 * failure resumes the continuation, and any later load callback is ignored. Clicks are logged
 * against the view's ad unit id, and an opened ad passes the provider's application context to
 * AppServices.markReady.
 */
package app.ads3

import app.ads.AppServices
import app.ads2.AdBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class AdViewListener(
    private val provider: AdsProvider,
    private val continuation: Continuation<Unit>,
    private val adView: AdView
) : AdListener() {
    /**
     * Set by whichever load callback fires first, because resuming a suspendCoroutine continuation
     * twice throws IllegalStateException.
     */
    private var resumed = false

    override fun onAdLoaded() {
        super.onAdLoaded()
        if (resumed) return
        resumed = true
        continuation.resume(Unit)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        if (resumed) return
        resumed = true
        continuation.resumeWithException(Throwable(error.message))
    }

    override fun onAdClicked() {
        super.onAdClicked()
        AdBase.logAdClick(adView.adUnitId)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        AppServices.markReady(provider.context.applicationContext)
    }
}
