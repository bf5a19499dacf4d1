/*
 * Decides whether to start the rate-us prompt for an activity. It returns early when the task's
 * top activity is excluded. Otherwise, when auto rate is enabled, it either uses up a pending
 * skipNext or launches RateUsOnStart in the activity's lifecycle scope.
 */
package app.ads

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@SuppressLint("UseKtx")
suspend fun AnalyticsProvider.CheckTopActivityAction(context: Context, activity: Activity) {
    val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val topClass = am.appTasks.firstOrNull()?.taskInfo?.topActivity?.className
    if (isExcludedActivity(context, topClass)) return
    if (preferences.isAutoRateEnabled()) {
        // skipNext suppresses exactly one prompt, because it is cleared here.
        if (skipNext) { skipNext = false } else {
            // The activity must be an AppCompatActivity here, or the cast throws.
            val compatActivity = activity as AppCompatActivity
            compatActivity.lifecycleScope.launch {
                RateUsOnStart(activity = compatActivity, fromSkip = false)
            }
        }
    }
}
