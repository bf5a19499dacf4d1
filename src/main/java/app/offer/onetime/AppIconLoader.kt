/*
 * Shows the app's own launcher icon, looked up by its package name, in the rate-us dialog's
 * appIcon view.
 */
package app.offer.onetime

import android.content.pm.PackageManager
import app.rating.RateUsDialogBinding
import com.zendavia.jedy_core_sdk.ui.RateUsDialogFragment

class AppIconLoader(private val dialog: RateUsDialogFragment) {

    suspend fun loadIcon() {
        RateUsDialogFragment.Companion

         try {
            val icon = dialog.requireSafeContext().packageManager.getApplicationIcon(dialog.requireSafeContext().packageName)
            (dialog.binding as RateUsDialogBinding).appIcon.setImageDrawable(icon)
        } catch (e: PackageManager.NameNotFoundException) {
            // If the lookup fails, the stack trace is printed and the image stays unchanged.
            e.printStackTrace()
        }
    }
}
