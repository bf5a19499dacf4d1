package app.data

import androidx.datastore.preferences.core.Preferences
import com.zendavia.jedy_core_sdk.data.models.AccessLevel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** The SDK preferences seen as the user's access level (kind 0); PREMIUM once a purchase is stored. */
class PreferencesFlow(private val source: Flow<Preferences>, private val kind: Int) : Flow<AccessLevel> {
    override suspend fun collect(collector: FlowCollector<AccessLevel>) {
        source.map { if (it[PreferencesStore.PURCHASED] == true) AccessLevel.PREMIUM else AccessLevel.FREE }
            .distinctUntilChanged()
            .collect(collector)
    }
}
