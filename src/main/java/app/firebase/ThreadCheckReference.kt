/*
 * Runs one of several no-argument actions chosen by an integer selector fixed at construction,
 * with the receiver cast to the type that action needs. Selectors 0 to 2 answer thread questions
 * for the current thread, 3 and 4 call refresh on an ExecutorHolder, and 5 and up set a
 * PathSaveCoroutine state flag.
 */
package app.firebase

import android.os.Looper
import callbacks.ExecutorHolder
import kotlin.jvm.internal.FunctionReference
import paths.PathSaveCoroutine

// The selector picks which bound function this reference runs.
class ThreadCheckReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val selector: Int) : FunctionReference(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any {
        // The receiver must match the branch's cast or a ClassCastException is thrown; any
        // selector above 6 or below 0 acts like 6 and sets the state to false.
        return when (selector) {
            0 -> (receiver as ThreadChecker).let {
                Thread.currentThread().name.startsWith("Firebase Background Thread #")
            }
            1 -> (receiver as ThreadChecker).let {
                Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            }
            2 -> (receiver as ThreadChecker).let {
                // True on every thread except the main one.
                !Looper.getMainLooper().isCurrentThread
            }
            3 -> (receiver as ExecutorHolder).let {
                it.refresh()
                Unit
            }
            4 -> (receiver as ExecutorHolder).let {
                it.refresh()
                Unit
            }
            5 -> (receiver as PathSaveCoroutine).let {
                it.state.setValue(true)
                Unit
            }
            6 -> (receiver as PathSaveCoroutine).let {
                it.state.setValue(false)
                Unit
            }
            else -> (receiver as PathSaveCoroutine).let {
                it.state.setValue(false)
                Unit
            }
        }
    }
}
