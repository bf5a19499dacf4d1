/*
 * Runs the exit step chosen by the happy moment mode. In BANNER mode, if the manager's native UI
 * state currently holds Success, it shows one exit dialog; otherwise it finishes the activity. In
 * RATE_US mode it launches the rate-us flow with finishing as its callback. Both display branches
 * log exit_dialog_displayed with the mode name, and other modes do nothing.
 */
package app.ads

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads2.AdManager
import com.zendavia.jedy_core_sdk.data.models.HappyMomentMode
import com.zendavia.jedy_core_sdk.data.models.Success
import com.zendavia.jedy_core_sdk.ui.ExitDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExitFlowHandler(
    private val mode: HappyMomentMode,
    private val activity: Activity,
    private val bigParams: EmptyContentCoroutine
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            HappyMomentMode.BANNER -> {
                val nativeUiState = AdManager.manager?.nativeUiState
                    ?: throw IllegalStateException(
                        "Manager was not initialized. Please call AdManager.init() method in your Application class"
                    )
                // Reads the current value once instead of waiting, so a native ad not yet in
                // Success leads straight to finish.
                val status = nativeUiState.value
                if (status is Success) {
                    val fragmentActivity = activity as AppCompatActivity
                    val fragmentManager = fragmentActivity.supportFragmentManager
                    val tag = ExitDialogFragment.TAG
                    // Reusing a dialog found by tag and checking isAdded avoids stacking dialogs
                    // on repeated back presses; the event below is still logged each time.
                    val existingFragment = fragmentManager.findFragmentByTag(tag) as? ExitDialogFragment
                    val fragment = existingFragment ?: ExitDialogFragment()
                    if (!fragment.isAdded) {
                        fragment.show(fragmentManager, tag)
                    }
                    AppServices.trackParamEvent("exit_dialog_displayed", "type", mode.name)
                } else {
                    activity.finish()
                }
            }
            HappyMomentMode.RATE_US -> {
                val fragmentActivity = activity as AppCompatActivity
                val callback = { activity.finish() }
                // Launched in lifecycleScope, so the flow is cancelled if the activity is
                // destroyed, and invoke returns without waiting for it.
                fragmentActivity.lifecycleScope.launch { bigParams.RateUsFlow(callback, null, fragmentActivity) }
                AppServices.trackParamEvent("exit_dialog_displayed", "type", mode.name)
            }
            else -> {
            }
        }
    }
}
