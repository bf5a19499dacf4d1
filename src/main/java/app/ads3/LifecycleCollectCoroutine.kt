package app.ads3

import androidx.lifecycle.J_2
import app.ads.AdFlowCollector
import app.ads.AppServices
import kotlinx.coroutines.CoroutineScope

/**
 * Returns only when the preferences flow completes or the caller is cancelled.
 */
suspend fun collectAdLifecycle(
    owner: J_2,
    event: LifecycleState,
    viewState: CoroutineScope
) {
    AppServices.createPrefsFlow().collect(
        AdFlowCollector(
            owner = owner,
            event = event,
            viewState = viewState
        )
    )
}
