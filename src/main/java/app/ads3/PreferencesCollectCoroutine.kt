/*
 * Passes a PreferencesLoadTask, given a new CompletableDeferred, to updateData on the core data
 * store built from the provider's preferences context.
 */
package app.ads3

import app.data.PreferencesLoadTask
import kotlinx.coroutines.CompletableDeferred
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.getCoreDataStore

suspend fun loadPreferences(provider: AdsProvider) {
    val preferences = provider.preferences
    val promise = CompletableDeferred<Unit>()
    getCoreDataStore(preferences.context)
        .updateData(PreferencesLoadTask(preferencesPromise = promise))
}
