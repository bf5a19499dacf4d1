/*
 * Collects the spreadsheet list only while the fragment is at least STARTED; collection is
 * cancelled when the lifecycle drops below that state and restarts on the next start.
 */
package app.favourites.tasks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.elvibex.office.viewer.filesreader.fragments.XlsFilesFragment

internal suspend fun xlsWaitForStart(fragment : XlsFilesFragment) {
    val lifecycle = fragment.lifecycle
    val state = Lifecycle.State.STARTED
    lifecycle.repeatOnLifecycle(state) {
        xlsLoadRecords(fragment)
    }
}
