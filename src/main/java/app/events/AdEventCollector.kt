/*
 * A collector that finishes the wait on the ad event flow.
 */
package app.events

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/** Kind 1: on the first ad event (the interstitial closed), runs onCompleted and ends the waiting scope. */
class AdEventCollector(
    private val kind: Int,
    private val onCompleted: suspend () -> Unit,
    private val scope: CoroutineScope
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        onCompleted()
        // Cancel follows onCompleted, which could otherwise be stopped at its first suspension
        // point.
        scope.cancel()
    }
}
