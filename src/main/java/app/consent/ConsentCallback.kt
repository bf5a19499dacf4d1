/*
 * Recounts selectedImages at each call, so AppState.selectedCount lags any change made since the
 * last call.
 */
package app.consent

import app.docs.AppState
import com.elvibex.office.viewer.filesreader.activities.Image2PdfActivity

/**
 * Kind 8: the image picker's selection changed; the shared count follows it.
 */
class ConsentCallback(private val target: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        AppState.selectedCount = (target as Image2PdfActivity).selectedImages.size
    }
}
