/*
 * One class serves two listener roles, picked by where an instance is registered and by kind.
 */
package app.events

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.SearchView
import com.elvibex.office.viewer.filesreader.activities.PdfLockActivity
import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity
import com.elvibex.office.viewer.filesreader.activities.SignPDFActivity

/**
 * Callbacks of the PDF tool screens, chosen by kind: 27 collapses the search of PdfLockActivity,
 * 28 closes SelectPritaRelActivity when the split screen returns RESULT_OK, 29 collapses the search
 * of SignPDFActivity.
 */
class PaidEventListenerB(private val target: Any, private val kind: Int) :
    SearchView.OnCloseListener, ActivityResultCallback<ActivityResult> {

    override fun onClose(): Boolean {
        // Any kind but 29 casts to PdfLockActivity; returning false lets SearchView also clear and
        // collapse its field.
        if (kind == 29) (target as SignPDFActivity).hideSearch() else (target as PdfLockActivity).hideSearch()
        return false
    }

    override fun onActivityResult(result: ActivityResult) {
        // Kind is not checked here; any result other than RESULT_OK, such as the user backing out,
        // leaves the screen open.
        if (result.resultCode == Activity.RESULT_OK) {
            (target as SelectPritaRelActivity).finish()
        }
    }
}
