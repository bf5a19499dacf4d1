/*
 * DiffUtil callback for page bitmaps.
 */
package app.diff

import android.graphics.Bitmap
import androidx.recyclerview.widget.DiffUtil

/**
 * Page bitmaps are the same item when they are the same object, and the same content when their
 * pixels match.
 */
class BitmapDiffCallback : DiffUtil.ItemCallback<Bitmap>() {
    /**
     * A page rendered again into a new Bitmap counts as a new item, even with equal pixels.
     */
    override fun areItemsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean = oldItem === newItem
    override fun areContentsTheSame(oldItem: Bitmap, newItem: Bitmap): Boolean = oldItem.sameAs(newItem)
}
