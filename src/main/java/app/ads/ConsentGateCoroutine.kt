/*
 * With ads disabled, it starts the forced consent flow; otherwise it launches AdInitializer with a
 * callback that sets AppServices.initialized.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

internal suspend fun gateConsent(manager: EmptyContentCoroutine, activity: AppCompatActivity) {
    if (manager.preferences.isAdsDisabled()) {
        AppServices.runAdFlow(activity, true)
    } else {
        val holder: suspend () -> Unit = { AppServices.initialized = true }
        activity.lifecycleScope.launch { AdInitializer(manager, holder, activity).invoke(this) }
    }
}
