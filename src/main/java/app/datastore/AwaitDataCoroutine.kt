/*
 * Waits for the store's initializer, then feeds its conflated data flow, latest values only, into
 * a DataStoreImplFlow.
 */
package app.datastore

import app.flows.DataStoreImplFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.conflate

suspend fun CoroutineScope.awaitData(dataStore: DataStoreImpl<Any?>) {
    dataStore.initializer.deferred.await()
    val flow2 = dataStore.scope.data.conflate()
    flow2.collect(DataStoreImplFlow(dataStore, 3))
}
