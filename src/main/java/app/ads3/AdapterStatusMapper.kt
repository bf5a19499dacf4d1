/*
 * Formats one adapter entry as a log line in the form "key - description state, latency: n", where
 * n is the status latency.
 */
package app.ads3

import com.google.android.gms.ads.initialization.AdapterStatus

object AdapterStatusMapper : (Map.Entry<String, AdapterStatus>) -> String {
    override fun invoke(adapter: Map.Entry<String, AdapterStatus>): String {
        val key = adapter.key
        val status = adapter.value

        return key + " - " + status.description + " " + status.initializationState + ", latency: " + status.latency
    }
}
