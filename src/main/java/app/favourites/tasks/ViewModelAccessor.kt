/*
 * For each case index, supplies either the lazily resolved owner's ViewModelStore or its default
 * creation extras. It falls back to CreationExtras.Empty when the owner has no default factory.
 */
package app.favourites.tasks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelAccessor<out T : ViewModelStoreOwner>(
    private val lazyViewModel: Lazy<T>,
    private val caseIndex: Int
) : () -> Any {
    // Even cases hand out the owner's store, all others its creation extras
    override fun invoke(): Any = when (caseIndex) {
        // Only 0, 2, 4, 6, 8 and 10 return the store; any other index, including larger even ones
        // such as 12, gets the extras.
        0 -> lazyViewModel.value.viewModelStore
        2 -> lazyViewModel.value.viewModelStore
        4 -> lazyViewModel.value.viewModelStore
        6 -> lazyViewModel.value.viewModelStore
        8 -> lazyViewModel.value.viewModelStore
        10 -> lazyViewModel.value.viewModelStore
        else -> (lazyViewModel.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
