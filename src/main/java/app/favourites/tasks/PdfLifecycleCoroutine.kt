/*
 * Runs PdfLoadCoroutine while the fragment is at least STARTED, cancelling it below that and
 * restarting it on each return.
 */
package app.favourites.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.fragments.PdfFilesFragment

suspend fun PdfFilesFragment.PdfLifecycleCoroutine() {
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        PdfLoadCoroutine()
    }
}
