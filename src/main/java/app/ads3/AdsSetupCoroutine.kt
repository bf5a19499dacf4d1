package app.ads3

import androidx.lifecycle.J_2
import app.ads.AdFlowCollector
import app.ads.AppServices
import app.ads4.BannerRequest

/**
 * Suspends while collecting the preferences flow and returns only once that flow completes.
 */
suspend fun setupAds(
    repository: BannerRequest,
    provider: AdsProvider,
    owner: J_2
) {
    AppServices.createPrefsFlow().collect(
        AdFlowCollector(
            repository = repository,
            provider = provider,
            owner = owner
        )
    )
}
