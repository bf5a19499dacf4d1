/*
 * Keeps MainActivity's premium flag in step with the stored premium status. collect suspends for
 * as long as the caller's coroutine runs. It collects only while the activity is at least started
 * and restarts when the activity returns to that state.
 */
package app.pdf

import androidx.lifecycle.flowWithLifecycle
import app.repository.PremiumStatusFlow
import app.repository.RepositoryLocator
import com.elvibex.office.viewer.filesreader.activities.MainActivity
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.dataStore

class PremiumStatusCollector(private val activity: MainActivity) {

    suspend fun collect() {
        val preferences = RepositoryLocator.getInstance().context.dataStore
        val premiumStatusFlow = PremiumStatusFlow(preferences.data, 1)
        premiumStatusFlow.flowWithLifecycle(activity.lifecycle).collect {
            activity.setPremium(it)
        }
    }
}
