/*
 * Starts the activity named by className with isExcluded stored under extraKey. It then marks the
 * user as opted out if that is not already set, and finishes the current activity.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

@SuppressLint("UseKtx")
suspend fun AnalyticsProvider.LaunchAndFinishAction(
    activity: AppCompatActivity,
    className: String,
    isExcluded: Boolean
) {
    activity.startActivity(
        Intent(activity, Class.forName(className)).apply {
            putExtra(extraKey, isExcluded)
        }
    )
    if (!preferences.isOptedOut()) {
        preferences.setOptedOut()
    }
    activity.finish()
}
