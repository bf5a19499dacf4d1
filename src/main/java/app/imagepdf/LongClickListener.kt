/*
 * Sends a picker row's long press to MediaAdapter's selection toggle for that row's image path.
 */
package app.imagepdf

import android.view.View
import app.files.MediaAdapter

/**
 * Minimal long-press handler of the image picker rows (owner: pdftools): toggles the image like
 * a tap and consumes the event.
 */
class LongClickListener(
    private val adapter: MediaAdapter,
    private val imagePath: String,
    private val holder: PdfPageViewHolder,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(view: View?): Boolean {
        adapter.toggleSelection(imagePath, holder)
        // Returning true marks the press as handled, so no click follows it.
        return true
    }
}
