/*
 * Answers the SDK's per-session questions from the preferences store: which activity class is
 * home, which one the launcher starts, and whether ads or an interstitial are allowed right now.
 * Its three flags are plain fields that callers set and read directly, and only ready is volatile.
 */
package app.ads

import android.app.Activity
import android.content.Context
import app.data.PreferencesStore
import app.analytics.AnalyticsManager
import com.zendavia.jedy_core_sdk.data.models.ConfigKey

/**
 * The SDK's session and settings manager: one per process (SettingsProvider.getInstance), built over the
 * preferences store. It answers which activity is home/launcher and when an interstitial is due.
 */
class EmptyContentCoroutine(
    val context: Context,
    val preferences: PreferencesStore
) {
    /** Set when a full-screen ad opened (AdViewListener.onAdOpened). */
    @Volatile
    var ready = false

    /** Set while the user is sent to another app (store page, e-mail), so its return is not a new session. */
    var isOpeningExternalApp = false

    /** One automatic rate-us prompt is skipped when set. */
    var skipNext = false

    /** Intent extra that marks an activity started by the SDK's launch route. */
    val extraKey = "com.zendavia.jedy_core_sdk.EXTRA_LAUNCHED_BY_SDK"

    fun activityClassName(activity: Activity): String = preferences.values[ConfigKey.HOME_ACTIVITY_CLASS_NAME]

    /**
     * Null when the package has no launchable activity; otherwise the class name of the activity
     * that the launcher starts.
     */
    fun launcherClassName(activity: Activity): String? =
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.component?.className

    /** Ads run only for a user who has not bought premium. */
    suspend fun isEnabled(enabled: Boolean): Boolean = enabled && !preferences.isAdsDisabled()

    /**
     * True when an interstitial may be shown now: ads are on and, unless forced, the capping time since
     * the last one has passed.
     */
    suspend fun checkConsent(forceLoad: Boolean): Boolean {
        // A premium user, whose ads are disabled, gets false before the timing check is made.
        if (!isEnabled(true)) return false
        // Times are in milliseconds: with capping 60000 and the last interstitial 45000 ms ago,
        // 45000 < 60000 gives false unless forceLoad is set.
        return forceLoad ||
            System.currentTimeMillis() - preferences.lastInterstitialTime() >= preferences.interstitialCapping()
    }

    /** True when this activity must not be covered by an interstitial now (it is closing). */
    fun hasConsent(activity: Activity): Boolean = activity.isFinishing

    /** A rate-us prompt was shown in this session, so the automatic one is skipped once. */
    fun markShown(activity: Activity) {
        skipNext = true
    }

    /**
     * The three lookups differ only in parameter type and all return SettingsProvider.getInstance;
     * get lets callers write EmptyContentCoroutine[activity].
     */
    companion object {
        @Volatile
        var instance: EmptyContentCoroutine? = null

        fun getInstance(context: Context): EmptyContentCoroutine = SettingsProvider.getInstance(context)

        fun fromActivity(activity: Activity): EmptyContentCoroutine = SettingsProvider.getInstance(activity)

        operator fun get(activity: Activity): EmptyContentCoroutine = SettingsProvider.getInstance(activity)

        /** Logs that the user opened the offer page from this activity. */
        fun logOpen(activity: Activity) =
            AnalyticsManager.logEvent("offer_open", "screen", activity.javaClass.simpleName)
    }
}
