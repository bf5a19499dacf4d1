/*
 * Emits a data store's current value, then its later cached values, to a flow collector. The first
 * load runs on the read scope's context. After that, the cache flow starts collection, ends at a
 * done state, skips values equal to the first, turns failures into thrown exceptions and calls
 * readDataCatch on completion.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.withContext

internal suspend fun FlowCollector<Any?>.collectData(
    dataStore: DataStoreImpl<Any?>
) {
    val currentDownstreamData = withContext(dataStore.readScope.context()) {
        dataStore.loadResult()
    }

    // Success emits its value, failure rethrows its exception, and an error state is thrown as an
    // illegal state.
    when (currentDownstreamData) {
        is SharedFlowFactory -> this.emit(currentDownstreamData.value)
        is CollectDataFailure -> throw currentDownstreamData.exception
        is CollectDataError -> throw IllegalStateException(
            "This is a bug in DataStore. Please file a bug at: " +
                    "https://issuetracker.google.com/issues/new?component=" +
                    "907884&template=1466542"
        )
        is CollectDataDone -> return // Reached the terminal UpStreamFlow state.
    }

    // wait for more changes from the UpStreamFlow
    emitAll(
        dataStore.cache.flow
            .onStart { dataStore.startCollecting() }
            .takeWhile { it !is CollectDataDone }
            .dropWhile { it == currentDownstreamData }
            .map { if (it is CollectDataFailure) throw it.exception else (it as SharedFlowFactory).value }
            .onCompletion { readDataCatch(dataStore) }
    )
}
