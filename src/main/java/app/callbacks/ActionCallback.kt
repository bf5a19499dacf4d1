/*
 * Each instance serves one role set by kind: a kind-23 instance does nothing on error, and a
 * kind-24 instance does nothing on a successful load.
 */
package app.callbacks

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener

/**
 * Outcome of a reload with a typed password in ConvertedPDFViewActivity: kind 23 closes the
 * password dialog once the document is open, kind 24 says the password was wrong.
 */
class ActionCallback(private val target: Any, private val kind: Int) : OnLoadCompleteListener, OnErrorListener {

    override fun loadComplete(nbPages: Int) {
        if (kind == 23) {
            (target as AlertDialog).dismiss()
        }
    }

    override fun onError(t: Throwable) {
        if (kind == 24) {
            val context = target as android.content.Context
            // The application context shows the toast without tying it to the activity; target
            // must be a Context or the cast throws.
            Toast.makeText(context.applicationContext, "Incorrect Password", Toast.LENGTH_SHORT).show()
        }
    }
}
