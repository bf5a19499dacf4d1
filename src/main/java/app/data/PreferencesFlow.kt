/*
 * Each collect subscribes to the source anew and derives one value per change of the purchase
 * flag.
 */
package app.data

import androidx.datastore.preferences.core.Preferences
import com.zendavia.jedy_core_sdk.data.models.AccessLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The SDK preferences seen through the stored purchase: kind 0 gives the user's AccessLevel (PREMIUM once a
 * purchase is stored), kind 1 whether the user is premium (Boolean).
 */
class PreferencesFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // A missing key counts as not purchased; distinctUntilChanged drops repeats, so the flags
        // false, false, true emit false then true. Any kind but 0 yields the Boolean.
        source.map { it[PreferencesStore.PURCHASED] == true }
            .distinctUntilChanged()
            .map { premium -> if (kind == 0) (if (premium) AccessLevel.PREMIUM else AccessLevel.FREE) else premium }
            .collect(collector)
    }
}
