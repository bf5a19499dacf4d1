/*
 * Supplies one activity view-model piece chosen by kind: 0 gives the ViewModelStore, 1 the default
 * creation extras, 2 the default factory, and any other value the fragment itself.
 */
package app.favourites.tasks

import com.elvibex.office.viewer.filesreader.fragments.TxtFilesFragment

internal class ViewModelFactoryLambda(
    private val fragment: TxtFilesFragment,
    private val kind: Int
): () -> Any {
    override fun invoke() = when (
        kind) {
        0 ->
            fragment
                .requireActivity()
                .viewModelStore

        1 ->
            fragment
                .requireActivity()
                .defaultViewModelCreationExtras

        2 ->
            fragment
                .requireActivity()
                .defaultViewModelProviderFactory

        else -> fragment
    }
}
