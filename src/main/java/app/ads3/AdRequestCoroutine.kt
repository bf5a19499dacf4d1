/*
 * Emits the Loading singleton into a ResultState collector, suspending until the collector accepts
 * it.
 */
package app.ads3

import com.zendavia.jedy_core_sdk.data.models.Loading
import com.zendavia.jedy_core_sdk.data.models.ResultState
import kotlinx.coroutines.flow.FlowCollector

suspend fun emitLoading(collector: FlowCollector<ResultState>) {
    collector.emit(Loading.INSTANCE)
}
