/*
 * Runs the given suspending block in the caller's coroutine and returns its result.
 */
package app.datastore

suspend fun <T> invokeBlockCoroutine(block: suspend () -> T): T {
    return block()
}
