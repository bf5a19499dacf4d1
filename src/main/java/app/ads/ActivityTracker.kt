/*
 * Registered as application lifecycle callbacks, it passes each activity to onAttachAction when
 * the activity is created or started, and calls onDetachAction with null when an activity is
 * resumed, stopped or destroyed. When an AppCompatActivity is created, it launches
 * BackPressInstaller in that activity's lifecycle scope. On Android 13 and later it asks for
 * notification permission from the launcher screen, and it runs gateConsent when the intent sets
 * the tracker's extra to true. A start registers the shared fragmentCallbacks and records a screen
 * view, and a stop unregisters them, so fragment tracking is active only between those two events.
 */
package app.ads

import app.analytics.AnalyticsManager
import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
class ActivityTracker(
    val screenNames: Map<Class<*>, String>,
    val onAttachAction: (Any?) -> Any?,
    val onDetachAction: (Any?) -> Any?
) : Application.ActivityLifecycleCallbacks {

    /**
     * One instance is shared by every activity, so the object passed to unregister is the same one
     * that was registered.
     */
    val fragmentCallbacks = FragmentTracker(this)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        onAttachAction(activity)
        val tracker = EmptyContentCoroutine.fromActivity(activity)
        if (activity is AppCompatActivity) {
            activity.lifecycleScope.launch {
                BackPressInstaller(tracker, activity).invoke(this)
            }
        }
        if (activity is AppCompatActivity) {
            val compatActivity = activity
            // This is true only when the activity's runtime class name equals the name that
            // launcherClassName returns, so other screens never show the prompt.
            val isLauncher     = compatActivity::class.java.name == tracker.launcherClassName(compatActivity)
            val needsPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && ContextCompat.checkSelfPermission(
                activity, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
            if (isLauncher && needsPermission) {
                // Registration happens inside onActivityCreated, before the activity reaches
                // STARTED, which the Activity Result API requires; the empty callback ignores
                // whether the user granted the permission.
                compatActivity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { }
                    .launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
        // A missing extra defaults to false, so gateConsent runs only when the launching intent
        // set the extra to true.
        if (activity is AppCompatActivity && activity.intent.getBooleanExtra(tracker.extraKey, false)) {
            val compatActivity = activity
            compatActivity.lifecycleScope.launch {
                gateConsent(tracker, compatActivity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {
        onAttachAction(activity)
        if (activity is AppCompatActivity)
            // Passing true also reports callbacks from nested child fragments.
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
        // An activity with no entry in screenNames is tracked by its simple class name, so an
        // unmapped MainActivity is logged as "MainActivity".
        val name = screenNames.getOrElse(activity.javaClass) { activity.javaClass.simpleName }
        AnalyticsManager.trackScreen(name, activity.javaClass.simpleName)
    }

    override fun onActivityResumed(activity: Activity) {
        onDetachAction(null)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        onDetachAction(null)
        if (activity is AppCompatActivity)
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) { onDetachAction(null) }
}
