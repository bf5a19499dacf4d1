/*
 * Suspends while the analytics provider for the one-time offer activity syncs.
 */
package app.offer.onetime

import app.ads.AnalyticsProvider
import com.zendavia.jedy_core_sdk.ui.OfferOneTimePageActivity

class OfferOneTimePageLoader(
  private val activity: OfferOneTimePageActivity,
) {
  suspend fun load() {
    AnalyticsProvider[activity].sync()
  }
}
