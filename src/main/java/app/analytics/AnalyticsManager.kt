/*
 * Keeps one process-wide Firebase Analytics handle and sends events through it from static
 * helpers. init must run first, because logEvent and trackScreen read instance and drop the event
 * when it is null. Each event is sent from a coroutine launched on the manager's own scope.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** The SDK's analytics end: every event goes on to Firebase Analytics. */
class AnalyticsManager private constructor(context: Context) {

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun trackBundle(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    companion object {
        @Volatile
        var instance: AnalyticsManager? = null

        /**
         * Repeat calls return the first manager, which holds the application context so no
         * activity is kept alive.
         */
        fun init(context: Context): AnalyticsManager =
            instance ?: AnalyticsManager(context.applicationContext).also { instance = it }

        fun logEvent(event: String, key: String, value: String) {
            val analytics = instance
            if (analytics == null) {
                Log.e("AnalyticsManager", "Manager was not initialized. Please call AnalyticsManager.init() method in your Application class")
                return
            }
            // The event carries a single string parameter, key to value; for example offer_open
            // carries screen set to the activity's simple class name.
            analytics.scope.launch { analytics.trackBundle(event, Bundle().apply { putString(key, value) }) }
        }

        /**
         * Unlike logEvent, a call before init drops the screen view without logging anything.
         */
        fun trackScreen(screenName: String, screenClass: String) {
            val analytics = instance ?: return
            analytics.scope.launch {
                analytics.trackBundle(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
                    putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                    putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
                })
            }
        }
    }
}
