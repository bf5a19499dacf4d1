/*
 * Single-method callback that hands a WebView to its implementer.
 */
package lanvomex;

import android.webkit.WebView;

public interface PageFinishedListener {
    void onPageFinished(WebView webView);
}
