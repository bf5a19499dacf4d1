/*
 * Builds and shows a dialog from the converting_loader layout with a transparent window
 * background, storing it on the activity so dismissLoader can close it later; nothing happens
 * while the activity is finishing.
 */
package app.pdf

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal suspend fun showLoader(activity: ConvertedPDFViewActivity) {
    if (!activity.isFinishing) {
        val builder = MaterialAlertDialogBuilder(activity)
        @SuppressLint("InflateParams")
        val dialogView =
            activity.layoutInflater.inflate(R.layout.converting_loader, null)

        builder.apply {
            setView(dialogView)
            // Back presses and outside taps cannot close the loader.
            setCancelable(false)
        }
        activity.loaderDialog = builder.create()
        activity.loaderDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        activity.loaderDialog.show()
    }
}
