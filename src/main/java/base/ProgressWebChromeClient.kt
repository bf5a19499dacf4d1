/*
 * Feeds WebView page-load progress into the print activity's bar. Each callback looks the bar up
 * again, so no view reference is held between calls.
 */
package base

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar
import com.elvibex.office.viewer.filesreader.R
import com.ixbeto.elvibex.activity.PrintPdfActivity

/**
 * Shows the print preview's loading progress in its progress bar, hidden once the page is loaded.
 */
class ProgressWebChromeClient(private val activity: PrintPdfActivity) : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // If the current layout has no progress_bar view, this progress update is dropped.
        val bar = activity.findViewById<ProgressBar>(R.id.progress_bar) ?: return
        bar.progress = newProgress
        bar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
    }
}
