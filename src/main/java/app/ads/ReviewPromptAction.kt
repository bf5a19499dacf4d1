/*
 * Sets the preference flag to 0 and then registers lifecycle handling on the activity, which must
 * be an AppCompatActivity.
 */
package app.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

suspend fun AnalyticsProvider.ReviewPromptAction(activity: Activity) {
    preferences.updateFlag(0)
    AppServices.registerLifecycle(activity as AppCompatActivity)
}
