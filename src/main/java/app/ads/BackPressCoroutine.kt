/*
 * Chooses how a back press is handled: through the manager's back ad or the plain activity back
 * action, depending on shouldShowBack, useManager and the offer mode.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.AdOfferMode

internal suspend fun handleBackPress(
    manager: EmptyContentCoroutine,
    useManager: Boolean,
    activity: AppCompatActivity,
) {
    // Only on this path is finishBack called, after either choice.
    if (manager.shouldShowBack()) {
        if (useManager) {
            manager.showBackAd(activity, false)
        } else {
            activity.onBackPressed()
        }
        manager.finishBack()
    } else {
        // Only interstitial offer mode passes true to showBackAd, or calls onBackPressedFallback
        // after the system back.
        if (manager.preferences.getOfferMode() == AdOfferMode.OFFER_INTERSTITIAL) {
            if (useManager) {
                manager.showBackAd(activity, true)
            } else {
                activity.onBackPressed()
                manager.onBackPressedFallback()
            }
        } else {
            if (useManager) {
                manager.showBackAd(activity, false)
            } else {
                activity.onBackPressed()
            }
        }
    }
}
