/*
 * Collects the AppServices preferences flow into an AdFlowCollector built from the repository,
 * provider and owner. It suspends for as long as that flow keeps emitting.
 */
package app.ads3

import androidx.lifecycle.LifecycleOwner
import app.ads.AdFlowCollector
import app.ads.AppServices
import app.ads4.BannerRequest

suspend fun setupAds(
    repository: BannerRequest,
    provider: AdsProvider,
    owner: LifecycleOwner
) {
    AppServices.createPrefsFlow().collect(
        AdFlowCollector(repository, provider, owner, 1)
    )
}
