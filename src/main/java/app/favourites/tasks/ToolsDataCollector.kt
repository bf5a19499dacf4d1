/*
 * Copies each value from AdsDispatcher, built over the favouritePresentFlow preference, into
 * fragment.remoteAdEnabled. flowWithLifecycle pauses collection while the fragment's view is below
 * STARTED. collect suspends until cancelled.
 */
package app.favourites.tasks

import androidx.lifecycle.flowWithLifecycle
import app.ads.AdsDispatcher
import app.ads.RepositoryLocator
import com.elvibex.office.viewer.filesreader.fragments.ToolsFragment
import com.zendavia.jedy_core_sdk.data.sources.local.datastore.getAppPreferences

class ToolsDataCollector(private val fragment: ToolsFragment) {

    suspend fun collect() {
        // The preferences come from RepositoryLocator's context, not the fragment's.
        val context = RepositoryLocator.get().context
        AdsDispatcher(context.getAppPreferences().favouritePresentFlow, 1)
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect {
                fragment.remoteAdEnabled = it
            }
    }
}
