/*
 * Collects the AppServices preferences flow into an AdFlowCollector that holds the owner, the ad
 * view observer and the view scope, for as long as the flow emits.
 */
package app.ads3

import androidx.lifecycle.LifecycleOwner
import app.ads.AdFlowCollector
import app.ads.AppServices
import kotlinx.coroutines.CoroutineScope

suspend fun collectAdLifecycle(
    owner: LifecycleOwner,
    event: AdViewLifecycleObserver,
    viewState: CoroutineScope
) {
    AppServices.createPrefsFlow().collect(
        AdFlowCollector(owner, event, viewState, 2)
    )
}
