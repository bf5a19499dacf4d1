/*
 * Inflates the rate-us filter dialog and gives both buttons a RateUsClickListener over the same
 * preferences store, told apart by kind: 0 for rate and 1 for close. Once the view exists, it
 * loads the app icon in a coroutine tied to the view's lifecycle. The dialog's end is reported
 * once through onDone.
 */
package com.zendavia.jedy_core_sdk.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.data.RepositoryLocator
import app.offer.onetime.AppIconLoader
import app.offer.onetime.RateUsClickListener
import app.rating.RateUsDialogBinding
import com.elvibex.office.viewer.filesreader.R
import kotlinx.coroutines.launch

/** The rate-us filter dialog: rate (thumbs up) opens the store page, close (thumbs down) records a negative rating. */
class RateUsDialogFragment : DialogFragment() {
    /**
     * Runs on the first dismissal after it is set and is then cleared.
     */
    var onDone: (() -> Unit)? = null
    var onRated: (() -> Unit)? = null
    /**
     * Typed Any, so readers must cast it back to RateUsDialogBinding.
     */
    var binding: Any? = null

    fun requireSafeContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding: RateUsDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.zendavia_dialog_fragment_rate_us_filter, container, false)
        binding = viewBinding
        // Both listeners share this one store instance.
        val store = RepositoryLocator.preferencesStore()
        viewBinding.button.setOnClickListener(RateUsClickListener(this, store, 0))
        viewBinding.closeButton.setOnClickListener(RateUsClickListener(this, store, 1))
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view owner's lifecycleScope cancels the load when the view is destroyed, for example
        // if the dialog closes before the icon arrives.
        viewLifecycleOwner.lifecycleScope.launch { AppIconLoader(this@RateUsDialogFragment).loadIcon() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDone?.invoke()
        // Cleared so that a second onDismiss does not call it again.
        onDone = null
    }

    companion object {
        /**
         * The tag used with the FragmentManager: the class name plus ".TAG".
         */
        val TAG: String = RateUsDialogFragment::class.java.name + ".TAG"
    }
}
