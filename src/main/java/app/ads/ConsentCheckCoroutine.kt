/*
 * Shows an interstitial and stops when checkConsent allows a request but the activity has no
 * consent; in every other case it emits on AppServices.openEvents.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import app.ads2.AdManager

internal suspend fun runConsentCheck(activity: AppCompatActivity, consent: Boolean) {
    val instance = SettingsProvider.getInstance(activity)
    val canRequest = instance.checkConsent(consent)
    if (canRequest) {
        if (!instance.hasConsent(activity)) {
            AdManager.showInterstitial(activity, false)
            return
        }
    }
    AppServices.openEvents.emit(Unit)
}
