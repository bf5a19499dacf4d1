package app.ads3

import androidx.lifecycle.J_2
import app.ads.AdFlowCollector
import app.ads.AppServices
import kotlinx.coroutines.CoroutineScope

/**
 * Works like collectAdLifecycle but takes LifecycleState2. It also returns only when the flow
 * completes.
 */
suspend fun collectTemplateLifecycle(
    owner: J_2,
    event: LifecycleState2,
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
