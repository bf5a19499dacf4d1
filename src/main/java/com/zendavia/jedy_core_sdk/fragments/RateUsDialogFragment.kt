/*
 * Shows the rate-us prompt as a plain dialog rendered in Compose by RateUsContent, passing it the
 * app's launcher icon and the fragment. dismissCallback, if set, runs after each dismissal.
 */
package com.zendavia.jedy_core_sdk.fragments

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import dialogs.RateUsContent
import providers.RateUsLazyValue
import store.Store

class RateUsDialogFragment : DialogFragment() {
    private val store: Store = Store.getInstance()
    var dismissCallback: (() -> Unit)? = null
    private val lazyTitle = lazy {
        RateUsLazyValue.createTitle()
    }
    private val lazySubtitle = lazy {
        RateUsLazyValue.createSubtitle()
    }

    companion object {
        val TAG: String = RateUsDialogFragment::class.java.name + ".TAG"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        // The composition is disposed when the view's lifecycle owner is destroyed, so it ends
        // with the fragment's view rather than with detachment from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // Looked up once per view creation, outside setContent, so recomposition reuses the same
        // drawable instead of querying the package manager again.
        val applicationIcon: Drawable = context.packageManager.getApplicationIcon(context.packageName)
        setContent {
            RateUsContent(
                applicationIcon = applicationIcon,
                fragment = this@RateUsDialogFragment
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
