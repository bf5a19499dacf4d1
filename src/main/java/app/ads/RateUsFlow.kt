/*
 * Shows a rate-us prompt chosen from the stored state: NEVER_AGAIN goes straight to onDone,
 * ONCE_INAPP forces the in-app review, and any other state uses forcedMode or the stored mode. The
 * chosen mode is logged. The in-app review runs asynchronously and calls markShown afterwards only
 * if the state is still NORMAL. The two dialog modes show a fragment, or reuse one found by its
 * tag, and mark the prompt shown at once, handing onDone to the dialog.
 */
package app.ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.review.ReviewManagerFactory
import com.zendavia.jedy_core_sdk.data.models.RateUsMode
import com.zendavia.jedy_core_sdk.data.models.RateUsState
import com.zendavia.jedy_core_sdk.ui.RateUsBottomSheetDialogFragment
import com.zendavia.jedy_core_sdk.ui.RateUsDialogFragment
import kotlinx.coroutines.launch

suspend fun EmptyContentCoroutine.RateUsFlow(
    onDone: (() -> Unit)?,
    forcedMode: RateUsMode?,
    activity: AppCompatActivity
) {
    val state = preferences.getRateUsState()
    // onDone is still called here, so a caller waiting on it can continue.
    if (state == RateUsState.NEVER_AGAIN) { onDone?.invoke(); return }

    val effectiveMode = when (state) {
        RateUsState.ONCE_INAPP -> RateUsMode.IN_APP_REVIEW
        // NORMAL is handled the same way as every other state that is not NEVER_AGAIN; a null
        // forcedMode falls back to the stored mode.
        RateUsState.NORMAL     -> forcedMode ?: preferences.getRateUsMode()
        else                   -> forcedMode ?: preferences.getRateUsMode()
    }
    AppServices.trackParamEvent("rateus_show_dialog", "mode", effectiveMode.name)
    when (effectiveMode) {
        RateUsMode.IN_APP_REVIEW -> {
            val reviewManager = ReviewManagerFactory.create(activity.applicationContext ?: activity)
            // Both listeners run later, when their tasks complete; a failed request calls onDone
            // without showing anything or marking it shown.
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // This completion fires whether or not the user left a review.
                    reviewManager.launchReviewFlow(activity, task.result).addOnCompleteListener {
                        onDone?.invoke()
                        activity.lifecycleScope.launch {
                            // The state is read again because it may have changed while the review
                            // flow was running.
                            if (preferences.getRateUsState() == RateUsState.NORMAL)
                                markShown(activity)
                        }
                    }
                } else {
                    onDone?.invoke()
                }
            }
        }

        RateUsMode.RATE_US_FILTER -> {
            val fm = activity.supportFragmentManager
            // Reusing a fragment found by its tag avoids a second copy after recreation; only its
            // onDone is replaced.
            val existing = fm.findFragmentByTag(RateUsDialogFragment.TAG) as? RateUsDialogFragment
            (existing ?: RateUsDialogFragment()).also { dlg ->
                dlg.onDone = onDone
                if (!dlg.isAdded) dlg.show(fm, RateUsDialogFragment.TAG)
                // markShown runs even when the dialog was already added, so repeated calls mark it
                // again.
                markShown(activity)
            }
        }

        RateUsMode.CUSTOM_RATING_DIALOG -> {
            val fm = activity.supportFragmentManager
            val existing =
                fm.findFragmentByTag(RateUsBottomSheetDialogFragment.TAG) as? RateUsBottomSheetDialogFragment
            (existing ?: RateUsBottomSheetDialogFragment()).also { sheet ->
                sheet.onDone = onDone
                if (!sheet.isAdded)
                    sheet.show(fm, RateUsBottomSheetDialogFragment.TAG)
                markShown(activity)
            }
        }

    }
}
