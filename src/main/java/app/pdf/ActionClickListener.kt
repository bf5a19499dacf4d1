/*
 * Hands a row tap to the adapter's context, which must implement IntegerListener or the cast
 * throws.
 */
package app.pdf

import android.view.View
import app.files.DocumentViewHolder
import app.files.MediaAdapter
import callbacks.IntegerListener

/**
 * Row tap of the document lists (kind 6): hands the row's position to the list fragment, which
 * MediaAdapter keeps in `context` in document mode.
 */
class ActionClickListener(
    private val kind: Int,
    private val holder: DocumentViewHolder,
    private val adapter: MediaAdapter
) : View.OnClickListener {
    /**
     * The position is read at tap time, so it tracks rows moved since binding.
     */
    override fun onClick(view: View?) {
        (adapter.context as IntegerListener).onValue(holder.adapterPosition)
    }
}
