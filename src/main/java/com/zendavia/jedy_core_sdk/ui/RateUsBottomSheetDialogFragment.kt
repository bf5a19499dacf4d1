/*
 * Inflates the rating sheet, wires its three buttons and reports the sheet's end through onDone.
 * The rate button hands the binding, this fragment and the SDK preferences store to
 * MultiClickListener, which reads the stars and acts on them. The other two buttons only dismiss
 * the sheet.
 */
package com.zendavia.jedy_core_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.data.RepositoryLocator
import app.offer.onetime.MultiClickListener
import app.rating.RateUsBinding
import com.elvibex.office.viewer.filesreader.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The rating sheet: a star bar; rate (button1) is handled by MultiClickListener kind 0 (4 stars or more
 * open the store page, fewer open a feedback e-mail). Close and later (button2) only dismiss.
 */
class RateUsBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var onDone: (() -> Unit)? = null
    var onRated: (() -> Unit)? = null
    /**
     * Holds the inflated binding once onCreateView has run.
     */
    var binding: RateUsBinding? = null

    /**
     * Behaves like requireContext: throws IllegalStateException when the fragment is not attached.
     */
    fun requireSafeContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding: RateUsBinding =
            DataBindingUtil.inflate(inflater, R.layout.zendavia_dialog_fragment_rate_us, container, false)
        binding = viewBinding
        viewBinding.materialButton.setOnClickListener { dismiss() }
        viewBinding.button2.setOnClickListener { dismiss() }
        // Kind 0 selects MultiClickListener's star-rating behaviour.
        viewBinding.button1.setOnClickListener(MultiClickListener(viewBinding, this, RepositoryLocator.preferencesStore(), 0))
        return viewBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDone?.invoke()
        // Cleared after the call, so the callback fires at most once each time it is set, even if
        // dismissal repeats.
        onDone = null
    }

    companion object {
        val TAG: String = RateUsBottomSheetDialogFragment::class.java.name + ".TAG"
    }
}
