/*
 * Builds the exit sheet from a data-bound layout and inserts a native ad template only when
 * AdManager already holds a loaded ad. The exit button dismisses the sheet and finishes the
 * hosting activity. Every dismissal, whatever caused it, runs dismissCallback.
 */
package com.zendavia.jedy_core_sdk.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ads2.AdManager
import bindings.ExitDialogBinding
import com.elvibex.office.viewer.filesreader.R
import com.google.android.ads.nativetemplates.TemplateView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zendavia.jedy_core_sdk.providers.ads.ui.AdView
import com.zendavia.jedy_core_sdk.data.models.Success

/** The exit sheet: the ready native ad and an exit button that closes the app's screen. */
class ExitDialogFragment : BottomSheetDialogFragment() {
    /**
     * Called on every dismissal and never cleared, so it runs again each time the sheet is shown
     * and closed.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: ExitDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.zendavia_dialog_fragment_exit, container, false)
        val root = binding.root
        // A null manager or a null state simply shows no ad; only a Success result fills the slot.
        val state = AdManager.manager?.nativeUiState?.value
        if (state is Success) {
            val templateView = TemplateView(requireContext())
            // The Success data must be a NativeAd; anything else throws a ClassCastException here.
            templateView.setNativeAd(state.data as NativeAd)
            root.findViewById<AdView>(R.id.exitAdView).addView(templateView)
        }
        binding.exitButton.setOnClickListener {
            // dismiss() is called first, so dismissCallback also runs on this exit path.
            dismiss()
            requireActivity().finish()
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    companion object {
        /**
         * The tag used with the FragmentManager: the class name plus ".TAG".
         */
        val TAG: String = ExitDialogFragment::class.java.name + ".TAG"
    }
}
