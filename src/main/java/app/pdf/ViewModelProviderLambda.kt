/*
 * Returns one of UnLockPDFActivity's ViewModel objects by index: 0 gives the default factory, 1
 * the ViewModelStore, and any other value the default creation extras.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.activities.UnLockPDFActivity

class ViewModelProviderLambda(private val activity: UnLockPDFActivity, private val index: Int) : kotlin.jvm.functions.Function0<Any?> {

    override fun invoke(): Any? {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
