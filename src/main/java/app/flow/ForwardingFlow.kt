/*
 * Wraps an upstream flow and collects it through one of two collectors chosen by mode. In mode 0
 * an fb.a_2 is swallowed only when its a field is this exact collector, so collection ends
 * quietly, and any other failure still propagates.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(
    val upstream: Flow<Any?>,
    val mode: Int
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                val done = kotlin.jvm.internal.r_2(0)
                try {
                    upstream.collect(L7.J_2(done, collector, 3))
                } catch (e: fb.a_2) {
                    if (e.a !== collector) throw e
                }
            }
            else -> {
                upstream.collect(M8.E_2(collector, 12))
            }
        }
    }
}
