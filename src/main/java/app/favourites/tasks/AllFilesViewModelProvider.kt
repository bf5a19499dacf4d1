/*
 * Four zero-argument function objects bound to one AllFilesFragment. Three of them hand back its
 * host activity's view model store, default creation extras and default factory, so a view model
 * obtained through them lives in the activity's scope. The fourth returns the fragment itself.
 */
package app.favourites.tasks

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.elvibex.office.viewer.filesreader.fragments.AllFilesFragment
import kotlin.jvm.internal.Lambda

class AllFilesViewModelProvider(private val fragment: AllFilesFragment) : Lambda<ViewModelStore>(0), kotlin.jvm.functions.Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is detached, so these
        // objects are only usable while it is attached.
        return fragment.requireActivity().viewModelStore
    }
}

class AllFilesViewModelProvider2(private val fragment: AllFilesFragment) : Lambda<CreationExtras>(0), kotlin.jvm.functions.Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}

class AllFilesViewModelProvider3(private val fragment: AllFilesFragment) : Lambda<ViewModelProvider.Factory>(0), kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

class AllFilesFragmentProducer(private val fragment: AllFilesFragment) : Lambda<AllFilesFragment>(0), kotlin.jvm.functions.Function0<AllFilesFragment> {
    override fun invoke(): AllFilesFragment {
        return fragment
    }
}
