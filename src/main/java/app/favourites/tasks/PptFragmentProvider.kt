/*
 * Four zero-argument function objects bound to one PptFilesFragment. Three of them return its host
 * activity's view model store, default creation extras and default factory, so a view model
 * resolved through them is held in the activity's scope. The fourth returns the fragment itself.
 */
package app.favourites.tasks

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.elvibex.office.viewer.filesreader.fragments.PptFilesFragment
import kotlin.jvm.internal.Lambda

class PptFragmentListViewModel(private val fragment: PptFilesFragment) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException while the fragment is detached, so the
        // first three objects work only while it is attached.
        return fragment.requireActivity().viewModelStore
    }
}

class PptFragmentListViewModel2(private val fragment: PptFilesFragment) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

class PptFragmentListViewModel3(private val fragment: PptFilesFragment) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

class PptFragmentProducer(private val fragment: PptFilesFragment) : Lambda<PptFilesFragment>(0), kotlin.jvm.functions.Function0<PptFilesFragment> {
    override fun invoke(): PptFilesFragment {
        return fragment
    }
}
