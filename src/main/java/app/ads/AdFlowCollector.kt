/*
 * Dispatches each emitted value on the integer kind given at construction. Kind 0 reads it as a
 * subscription ResultState, kind 1 shows or clears a banner by AccessLevel, and kinds 2 and 3
 * detach a lifecycle observer and cancel a scope once the level is PREMIUM. The three Any?
 * constructor values are cast differently for each kind, so a wrong pairing fails with
 * ClassCastException only when a value is emitted.
 */
package app.ads

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import app.ads2.AdManager
import app.ads3.AdsProvider
import app.ads3.AdViewLifecycleObserver
import app.ads3.TemplateViewLifecycleObserver
import app.ads4.BannerRequest
import app.events.AdEventCollector
import com.zendavia.jedy_core_sdk.data.models.AccessLevel
import com.zendavia.jedy_core_sdk.data.models.ErrorResult
import com.zendavia.jedy_core_sdk.data.models.ResultState
import com.zendavia.jedy_core_sdk.data.models.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

// The meaning of the three constructor values depends on kind.
class AdFlowCollector(
    private val activity: Any?,
    private val nativeAdProvider: Any?,
    private val bigParams: Any?,
    private val kind: Int
) : FlowCollector<Any?> {

    /**
     * A kind outside 0 to 3 makes every emitted value a no-op.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onSubscriptionState(value as ResultState)
            1 -> updateAdVisibility(value as AccessLevel)
            2 -> {
                if ((value as AccessLevel) == AccessLevel.PREMIUM) {
                    (activity as LifecycleOwner).lifecycle.removeObserver(nativeAdProvider as AdViewLifecycleObserver)
                    (bigParams as CoroutineScope).cancel()
                }
            }
            3 -> {
                if ((value as AccessLevel) == AccessLevel.PREMIUM) {
                    (activity as LifecycleOwner).lifecycle.removeObserver(nativeAdProvider as TemplateViewLifecycleObserver)
                    (bigParams as CoroutineScope).cancel()
                }
            }
        }
    }

    suspend fun onSubscriptionState(state: ResultState) {
        // For kind 0, nativeAdProvider holds the completion callback and bigParams the scope, as
        // AdInitializer passes them.
        val onCompleted = nativeAdProvider as suspend () -> Unit
        when (state) {
            is Success -> {
                AdManager.showInterstitial(activity as AppCompatActivity, false)
                val adEvents = AdManager.manager?.adEvents
                    ?: throw IllegalStateException(
                        "Manager was not initialized. Please call AdManager.init() method in your Application class"
                    )
                // This collect suspends until adEvents completes or this coroutine is cancelled,
                // so the upstream emit that called this waits behind it.
                adEvents.collect(AdEventCollector(1, onCompleted, bigParams as CoroutineScope))
            }
            is ErrorResult -> {
                onCompleted()
                (bigParams as CoroutineScope).cancel()
            }
            else -> Unit
        }
    }

    /**
     * The parameter named container is the access level, not a view; activity holds the
     * BannerRequest, nativeAdProvider the AdsProvider and bigParams the LifecycleOwner.
     */
    suspend fun updateAdVisibility(container: AccessLevel) {
        val binding = activity as BannerRequest
        val adContainer = binding.container

        if (container == AccessLevel.FREE) {
            // Checking childCount keeps a repeated FREE emission from adding a second banner.
            if (adContainer.childCount == 0) {
                val provider = nativeAdProvider as AdsProvider
                provider.awaitReady()
                provider.applyBanner(adContainer.context, bigParams as LifecycleOwner, binding, adContainer)
            }
        } else {
            // Only a visible container is cleared and hidden, so repeated non-FREE emissions
            // change nothing.
            if (adContainer.visibility == View.VISIBLE) {
                adContainer.removeAllViews()
                adContainer.visibility = View.GONE
            }
        }
    }
}
