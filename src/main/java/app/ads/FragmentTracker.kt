/*
 * Fragment callbacks that ActivityTracker registers. When a fragment resumes, it is passed to the
 * tracker's onDetachAction and logged as a screen view. When a fragment pauses, null is sent to
 * that same action.
 */
package app.ads

import app.analytics.AnalyticsManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Suppress("DEPRECATION")
class FragmentTracker(
    val tracker: ActivityTracker
) : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentPaused(fm: FragmentManager, f: Fragment) {
        tracker.onDetachAction(null)
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        tracker.onDetachAction(f)
        // Fragments without a screenNames entry fall back to their simple class name.
        val name = tracker.screenNames.getOrElse(f.javaClass) { f.javaClass.simpleName }
        AnalyticsManager.trackScreen(name, f.javaClass.simpleName)
    }
}
