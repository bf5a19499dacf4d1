/*
 * Registers a back-press callback, bound to the activity's lifecycle, only when the activity's
 * runtime class is the one named by activityClassName and the happy moment mode is not DISABLED.
 */
package app.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import kotlinx.coroutines.CoroutineScope

class BackPressInstaller(
    private val bigParams: EmptyContentCoroutine,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mode = bigParams.preferences.getHappyMomentMode()
        val activity = activity as AppCompatActivity
        // Compares exact class names, so a subclass of the expected activity does not match.
        val isMainActivity = activity::class.java.name == bigParams.activityClassName(activity)
        if (isMainActivity && mode != HappyMomentMode.DISABLED) {
            val callback = BackPressCallback(activity, mode, bigParams)
            activity.onBackPressedDispatcher.addCallback(activity, callback)
        }
    }
}
