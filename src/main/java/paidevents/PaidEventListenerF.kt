/*
 * Each paid event from the ads SDK becomes one impression log entry for this ad unit, with the
 * amount in whole currency units.
 */
package paidevents

import app.ads2.AdBase
import app.ads3.AdsProvider
import app.model.AdTypeInfo
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/** Reports a native ad's revenue as an impression of its ad unit. */
class PaidEventListenerF(private val provider: AdsProvider, private val adUnitId: String) : OnPaidEventListener {
    override fun onPaidEvent(adValue: AdValue) {
        // The SDK reports micros, so dividing by a million converts them: 2_500_000 micros is
        // logged as 2.5.
        AdBase.logAdImpression(adUnitId, adValue.currencyCode, adValue.valueMicros / 1_000_000.0, AdTypeInfo("native"))
    }
}
