/*
 * Handles the rate-us dialog's buttons: kind 0 treats the click as positive and any other kind as
 * negative. Both paths save a RatingResult, fire onRated once and dismiss the dialog. The positive
 * path fires the callback and opens the store page at once, before the rating is saved in a
 * coroutine on the dialog's view lifecycle scope.
 */
package app.offer.onetime

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.EmptyContentCoroutine
import app.ads.AppServices
import app.data.PreferencesStore
import kotlinx.coroutines.launch
import com.zendavia.jedy_core_sdk.data.models.RatingResult
import com.zendavia.jedy_core_sdk.ui.RateUsDialogFragment

class RateUsClickListener(
    val dialog: RateUsDialogFragment,
    val store: PreferencesStore,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        val store = this.store
        val dialog = this.dialog
        when (kind) {
            0 -> {
                dialog.onRated?.invoke()
                dialog.onRated = null

                // Open Play Store for positive feedback
                EmptyContentCoroutine.getInstance(dialog.requireSafeContext()).isOpeningExternalApp = true
                val context = dialog.requireSafeContext()
                // A missing store app is ignored, so the save and dismiss below still run.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + context.packageName)
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    /* no-op */
                }

                // saveRating completes before dismiss, and the event is then logged with mode
                // RATE_US_FILTER; the coroutine belongs to the dialog's view lifecycle.
                dialog.viewLifecycleOwner.lifecycleScope.launch {
                    store.saveRating(RatingResult.POSITIVE)
                    dialog.dismiss()
                    AppServices.trackParamEvent("rateus_positive_clicked", "mode", "RATE_US_FILTER")
                }
            }

            else -> {
                RateUsDialogFragment.Companion
                // On this path, onRated fires only after the NEGATIVE rating is stored.
                dialog.viewLifecycleOwner.lifecycleScope.launch {
                    store.saveRating(RatingResult.NEGATIVE)
                    dialog.onRated?.invoke()
                    dialog.onRated = null
                    dialog.dismiss()
                    AppServices.trackParamEvent("rateus_negative_clicked", "mode", "RATE_US_FILTER")
                }
            }
        }
    }
}
