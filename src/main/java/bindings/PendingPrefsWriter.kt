/*
 * Plain holder of the print screen's views. It is built from views the activity has already found
 * rather than by inflating a layout, so each property is exactly what was passed in.
 */
package bindings

import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import com.ixbeto.elvibex.manageui.CustomButton
import com.ixbeto.elvibex.manageui.CustomFrameLayout
import com.ixbeto.elvibex.manageui.RoundCornerFrameLay
import toolbar.ToolbarHolder

/**
 * View binding of activity_print_pdf, filled by PrintPdfActivity after it has found every view.
 */
class PendingPrefsWriter(
    val root: RoundCornerFrameLay,
    val adLayout: CustomFrameLayout,
    val button: CustomButton,
    val toolbarHolder: ToolbarHolder,
    val progressBar: ProgressBar,
    val webView: WebView
) {
    /**
     * Returns the rounded root as a plain View for callers that expect a binding root.
     */
    fun getRoot(): View = root
}
