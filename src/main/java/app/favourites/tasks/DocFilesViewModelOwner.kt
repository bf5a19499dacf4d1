/*
 * Returns one piece of the host activity's view-model setup, chosen by index: 0 the store, 1 the
 * creation extras, 2 the factory, any other value the fragment.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.fragments.DocFilesFragment

class DocFilesViewModelOwner(private val fragment: DocFilesFragment, val index: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
