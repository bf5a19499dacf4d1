package app.offer.onetime

import com.zendavia.jedy_core_sdk.ui.OfferPageActivity

// Supplies the factory, the store or the creation extras for the activity's view model
class ViewModelProviderAccessor(
    private val activity: OfferPageActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0 or 1 yields the creation extras.
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
