/*
 * Runs one of four suspendable steps chosen by mode, each taking two untyped arguments and using a
 * target fixed at construction. Modes 0 and 1 apply target as a suspend function to one or two
 * arguments and emit the result to the collector passed first. Mode 2 builds a new G_2 from an
 * optional previous one and returns it. Any other mode wraps the G_2 passed second and emits that.
 * Every branch casts its arguments without checks, so callers must pass the types each mode
 * expects.
 */
package app.flow

import android.util.Log
import app.ads3.FlowDispatchCollector
import app.core.MultiHandler
import app.firebase.ThreadCheckReference
import kotlinx.coroutines.flow.FlowCollector
import z0.G_2
import z0.I_2
import z0.M_2
import z0.i0_2
import z0.p_2
import z0.r0_2
import L7.K

class RefreshContinuation(
    private val mode: Int,
    private val target: Any?
) {
    suspend operator fun invoke(first: Any?, second: Any?): Any? {
        return when (mode) {
            0 -> {
                val result = (target as suspend (Any?) -> Any?)(second)
                (first as FlowCollector<Any?>).emit(result)
                Unit
            }
            // second must be an array of at least two elements, and elements 0 and 1 become the
            // function's two arguments.
            1 -> {
                val result = (target as suspend (Any?, Any?) -> Any?)(
                    (second as Array<*>)[0],
                    second[1]
                )
                (first as FlowCollector<Any?>).emit(result)
                Unit
            }
            2 -> {
                val event = first as G_2?
                val remoteMediator = target as M_2
                val oldKey = event?.a?.b
                val loadType = M_2.a(remoteMediator, oldKey)

                var extraKey = event?.a?.e()
                // Falls back to event.b when the candidate's a is null or empty and event.b's a
                // has content. The next check also prefers event.b whenever the candidate lacks b
                // but event.b has one.
                if (extraKey?.a.isNullOrEmpty() && event != null) {
                    event.b?.takeIf { it.a.isNotEmpty() }?.let { extraKey = it }
                }
                if (extraKey?.b == null && event?.b?.b != null) {
                    extraKey = event.b
                }

                // remoteMediator.b is used only when no extraKey was found. Otherwise key is null,
                // and a message is logged if p_2.b is set and the Paging tag allows debug level
                // (3).
                val key: Any? = if (extraKey != null) {
                    if (p_2.b != null && Log.isLoggable("Paging", 3)) {
                        androidx.lifecycle.q0_2.i(3, "Refresh key null returned from PagingSource $loadType")
                    }
                    null
                } else {
                    remoteMediator.b
                }

                // Runs on the old event's parts only after its keys have been read, and before the
                // replacement is built.
                event?.a?.j?.a(null)
                event?.c?.a(null)

                val pagingSourceFactory = remoteMediator.c
                val emitter = remoteMediator.e.c as FlowDispatchCollector
                // Carries a bound reference to remoteMediator's refresh(), which becomes the last
                // argument of i0_2.
                val accessSignal = ThreadCheckReference(
                    0,
                    remoteMediator,
                    M_2::class.java,
                    "refresh",
                    "refresh()V",
                    0,
                    5
                )
                val pageFetcher = i0_2(
                    key,
                    loadType,
                    pagingSourceFactory,
                    emitter,
                    extraKey,
                    accessSignal
                )
                G_2(pageFetcher, extraKey, bb.A_2.c())
            }
            else -> {
                val event = second as G_2
                val initialKey = event.a
                val remoteMediator = target as M_2
                val emitter = first as FlowCollector<Any?>
                val emitOnce = I_2(2, null)

                val mergedType = K(
                    initialKey.k_2,
                    emitOnce,
                    3
                )
                val repositoryRequestHandler = aa.c_2(25)
                val previousHandle = MultiHandler(event.a, 28)

                val result = r0_2(
                    mergedType,
                    repositoryRequestHandler,
                    previousHandle
                )
                // The emitted value combines a K built from the initial key's k_2 and a fresh I_2
                // with two handlers, and Unit is returned.
                emitter.emit(result)
                Unit
            }
        }
    }
}
