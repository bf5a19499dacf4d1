/*
 * Collects the view model's try-limited flow, calling proceed on each state.
 */
package app.offer.onetime

class PurchaseStateCollector(
    private val viewModel: OfferPageViewModel
) {
    suspend fun collect() {
        viewModel.tryLimitedFlow.collect { state ->
            state.proceed()
        }
    }
}
