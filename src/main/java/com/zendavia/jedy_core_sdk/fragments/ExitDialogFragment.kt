/*
 * Shows the exit prompt as a bottom sheet drawn in Compose by ExitDialogContent, which receives
 * the fragment itself. Callers set dismissCallback to learn of each dismissal through onDismiss.
 */
package com.zendavia.jedy_core_sdk.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendavia.jedy_core_sdk.R
import dialogs.ExitDialogContent
import store.Store

class ExitDialogFragment : BottomSheetDialogFragment() {
    private val store: Store = Store.getInstance()
    /**
     * Held only in memory, so after the system recreates the fragment it is null until set again.
     */
    var dismissCallback: (() -> Unit)? = null

    companion object {
        val TAG: String = ExitDialogFragment::class.java.name + ".TAG"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, so the sheet picks up
        // ExitDialogTheme.
        setStyle(STYLE_NORMAL, R.style.ExitDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            ExitDialogContent(this@ExitDialogFragment)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }
}
