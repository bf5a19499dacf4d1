/*
 * Stores emitted values in ref.a. Mode 0 keeps the first value and aborts by throwing, while other
 * modes accept exactly one value.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class SingleValueCollector(
    val ref: kotlin.jvm.internal.t_2,
    val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                ref.a = value
                throw fb.a_2(this)
            }
            else -> {
                // Any value other than the fb.c_2.b marker means an earlier emission, so a second
                // element is rejected.
                if (ref.a !== fb.c_2.b) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                ref.a = value
            }
        }
    }
}
