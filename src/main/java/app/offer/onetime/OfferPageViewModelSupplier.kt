/*
 * Returns one of the one-time offer activity's view-model parts on demand: the default factory for
 * kind 0, the view model store for kind 1, and the default creation extras for any other value.
 */
package app.offer.onetime

import com.zendavia.jedy_core_sdk.ui.OfferOneTimePageActivity

class OfferPageViewModelSupplier(
  private val activity: OfferOneTimePageActivity,
  private val kind: Int
) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> activity.defaultViewModelProviderFactory
    1 -> activity.viewModelStore
    else -> activity.defaultViewModelCreationExtras
  }
}
