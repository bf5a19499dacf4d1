/*
 * Copies the current preferences, stamps LAST_INTERSTITIAL with the wall-clock time in
 * milliseconds, and signals the waiting caller.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CompletableDeferred

/** DataStore update that records the time an interstitial was shown (for INTERSTITIAL_CAPPING). */
class PreferencesLoadTask(private val preferencesPromise: CompletableDeferred<Unit>) :
    suspend (Preferences) -> Preferences {
    override suspend fun invoke(preferences: Preferences): Preferences {
        val updated = preferences.toMutablePreferences()
        updated[PreferencesStore.LAST_INTERSTITIAL] = System.currentTimeMillis()
        // complete on an already completed promise returns false and changes nothing, so a
        // repeated run does not throw.
        preferencesPromise.complete(Unit)
        return updated
    }
}
