/*
 * Sets up the converted-PDF viewer screen. After the activity resolves its intent file, a
 * non-empty path gets a title, the rendered PDF, and click handlers for the toolbar and the four
 * side panels. An empty path shows an error toast and closes the activity instead.
 */
package app.pdf

import android.widget.PopupMenu
import android.widget.Toast
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ConvertedPDFViewActivity

internal suspend fun initConvertedPdf(activity: ConvertedPDFViewActivity) {
    // filePath and fileName are checked right after this call, so it has to fill them first.
    activity.resolveIntentFile()

    if (activity.filePath.isNotEmpty()) {
        if (!activity.fileName.isNullOrEmpty()) {
            activity.binding.titleView.text = activity.fileName
        } else {
            activity.binding.titleView.text = "Converted View"
        }
        activity.showPdf(activity.filePath, autoSpacing = false, nightMode = false)
        activity.binding.iconFirst.setOnClickListener { activity.onBackPressed() }
        activity.binding.iconThird?.setOnClickListener {
            val popup = PopupMenu(activity, activity.binding.moreIcon)
            popup.inflate(R.menu.menu_popup)
            val menuOpts = popup.menu
            // Rename and both send entries are hidden, so only share and details are handled
            // below; any other item returns false and stays unconsumed.
            menuOpts.findItem(R.id.item_rename).isVisible = false
            menuOpts.findItem(R.id.item_send).isVisible = false
            menuOpts.findItem(R.id.item_sendto).isVisible = false
            popup.setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.item_share -> {
                        activity.shareDoc()
                        return@setOnMenuItemClickListener true
                    }

                    R.id.item_details -> {
                        activity.showInfoDialog()
                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }

            popup.show()
        }
        activity.binding.leftPanel.setOnClickListener { activity.fitScreenFunctionality() }
        activity.binding.bottomPanel.setOnClickListener { activity.onFixPixelClicked() }
        activity.binding.rightPanel.setOnClickListener { activity.converTViewFuncitonality() }
        activity.binding.iconSecond.setOnClickListener { activity.navigateToHome() }
        activity.binding.topPanel.setOnClickListener { activity.upDateReaderTheme() }
    } else {
        Toast.makeText(activity, "Failed to load PDF", Toast.LENGTH_LONG).show()
        // Finishing here leaves every listener above unattached, since they are only set for a
        // non-empty path.
        activity.finish()
    }
}
