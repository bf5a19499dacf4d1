/*
 * Suspends while it collects the view model's events into the one-time page logger, until that
 * flow completes.
 */
package app.offer.onetime

class OfferPageDataCollector(private val viewModel: OfferPageViewModel) {

  suspend fun collect() {
    viewModel.events.collect(OfferPageEventLogger.oneTimeLogger)
  }
}
