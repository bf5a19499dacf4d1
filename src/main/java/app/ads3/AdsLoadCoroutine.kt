/*
 * Asks the provider to load a native ad and then a banner for the owner.
 */
package app.ads3

import androidx.lifecycle.E_2

suspend fun loadAds(provider: AdsProvider, owner: E_2) {
    provider.loadNativeAd(activity = owner)
    provider.loadBannerAd(activity = owner)
}
