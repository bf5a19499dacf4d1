/*
 * Finishing the adapter's activity is the whole action, so the screen below it on the back stack
 * shows again.
 */
package app.listeners

import android.view.View
import app.imagepdf.ImagePagesAdapter

/**
 * Kind 8: the Add tile of the images-to-PDF grid closes the converter, back to the image picker.
 */
class AddItemClickListener(private val adapter: ImagePagesAdapter, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.activity.finish()
    }
}
