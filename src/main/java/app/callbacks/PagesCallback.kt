/*
 * Receives each new paging snapshot as Any? and forwards it to the activity's adapter.
 */
package app.callbacks

import android.graphics.Bitmap
import androidx.paging.PagingData
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity

/**
 * Kind 1: hands each new PagingData of page bitmaps to the split page adapter.
 */
class PagesCallback(private val activity: SelectPritaRelActivity, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(pages: Any?) {
        // Nothing happens while adapter is null; the cast checks only PagingData, not its Bitmap
        // element type.
        activity.adapter?.submitData(activity.lifecycle, pages as PagingData<Bitmap>)
    }
}
