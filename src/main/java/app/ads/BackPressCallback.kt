/*
 * Turns the system back action into the SDK exit flow, run as a coroutine tied to the activity's
 * lifecycle.
 */
package app.ads

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import kotlinx.coroutines.launch

/** Back on the home activity runs the SDK's exit flow in the given mode. */
class BackPressCallback(
    private val activity: AppCompatActivity,
    private val mode: HappyMomentMode,
    private val manager: EmptyContentCoroutine
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // A fresh ExitFlowHandler is built on every press, and leaving the activity cancels the
        // launch along with its lifecycle scope.
        activity.lifecycleScope.launch { ExitFlowHandler(mode, activity, manager).invoke(this) }
    }
}
