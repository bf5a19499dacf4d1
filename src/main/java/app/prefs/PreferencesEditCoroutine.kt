/*
 * Runs a suspending edit block on mutable preferences and returns its result after setting a flag
 * reached through it.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import java.util.concurrent.atomic.AtomicBoolean

class PreferencesEditCoroutine(
    private val block: suspend (MutablePreferences) -> Any?
) {

    suspend fun run(state: MutablePreferences): MutablePreferences {
        // This cast throws ClassCastException if the block returns anything other than
        // MutablePreferences.
        val transformed = block(state) as MutablePreferences
        // Raises the AtomicBoolean flag held by the returned preferences
        (transformed.b.b as AtomicBoolean).set(true)
        return transformed
    }
}
