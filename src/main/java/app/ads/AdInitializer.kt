/*
 * When isEnabled(true) returns true, suspends collecting the manager's adState through a kind-0
 * AdFlowCollector before running onCompleted; otherwise runs onCompleted at once.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdManager
import kotlinx.coroutines.CoroutineScope

class AdInitializer(
    private val bigParams: EmptyContentCoroutine,
    private val onCompleted: suspend () -> Unit,
    private val activity: AppCompatActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val isEnabled = bigParams.isEnabled(true)
        if (isEnabled) {
            val adState = AdManager.manager?.adState
            if (adState != null) {
                // Passing the invoking scope lets the collector cancel it on ErrorResult.
                adState.collect(AdFlowCollector(activity, onCompleted, scope, 0))
            } else {
                throw IllegalStateException(
                    "Manager was not initialized. Please call AdManager.init() method in your Application class"
                )
            }
        }
        onCompleted()
    }
}
