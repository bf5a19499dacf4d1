/*
 * Adds the splash layout on top of the activity's content, unless the preferences flag is already
 * set.
 */
package app.ads

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elvibex.office.viewer.filesreader.activities.SplashScreenActivity
import com.zendavia.jedy_core_sdk.R

internal suspend fun showSplashLayout(manager: EmptyContentCoroutine, activity: SplashScreenActivity) {
    if (manager.preferences.isFlagSet()) {
        return
    }
    // Inflated with no parent and without attaching, so that it can be added by hand below.
    val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, R.layout.splash_screen_layout, null, false)
    val root = binding.root

    val rootView = activity.findViewById<View>(android.R.id.content)
    // If the content view is not a ViewGroup, the splash replaces the whole content.
    if (rootView is ViewGroup) {
        rootView.addView(root)
    } else {
        activity.setContentView(root)
    }
}
