package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment

// Supplies the activity-scoped view model store, creation extras and factory; any other index yields the fragment.
fun XlsFilesFragment.XlsViewModelLambda(index: Int): Any = when (index) {
    // Each index calls requireActivity(), which throws if the fragment is not attached.
    0 -> requireActivity().viewModelStore
    1 -> requireActivity().defaultViewModelCreationExtras
    2 -> requireActivity().defaultViewModelProviderFactory
    else -> this
}
