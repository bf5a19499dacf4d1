/*
 * Closes the activity's loader dialog only when one exists and is currently showing.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity

internal suspend fun dismissLoader(activity: ConvertedPDFViewActivity) {
    if (activity.loaderDialog != null && activity.loaderDialog.isShowing) {
        activity.loaderDialog.dismiss()
    }
}
