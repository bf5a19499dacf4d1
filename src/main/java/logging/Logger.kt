/*
 * Writes to Android's log: a debug line under the SDK's tag, or a line at any priority under any
 * tag.
 */
package logging

import android.util.Log

/** The SDK's log. */
object Logger {
    private const val TAG = "JedySDK"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun log(priority: Int, tag: String, message: String) {
        Log.println(priority, tag, message)
    }
}
