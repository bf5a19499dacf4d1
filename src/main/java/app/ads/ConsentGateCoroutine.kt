package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

internal suspend fun gateConsent(manager: EmptyContentCoroutine, activity: AppCompatActivity) {
    // With ads disabled, the ad flow runs directly with consent true and skips AdInitializer.
    if (manager.preferences.isAdsDisabled()) {
        AppServices.runAdFlow(activity, true)
    } else {
        val holder = FileViewHolder(1, null)
        activity.lifecycleScope.b(AdInitializer(manager, holder, activity, null))
    }
}
