package app.offer.onetime

import app.ads.AnalyticsProvider
import com.zendavia.jedy_core_sdk.ui.OfferPageActivity

class OfferPageLoader2(
  private val activity: OfferPageActivity,
) {
  /**
   * Suspends while the analytics provider for this activity syncs.
   */
  suspend fun load() {
    AnalyticsProvider[activity].sync()
  }
}
