/*
 * Routes popup menu choices either to ViewerOtherDocs' own rename dialog or to one shared
 * DocsActionListener action.
 */
package app.pdf

import android.view.MenuItem
import android.widget.PopupMenu
import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs

/**
 * Popup menu of ViewerOtherDocs (menu_popup): rename, and share under its three names.
 */
class DocsMenuItemListener(private val docsActivity: ViewerOtherDocs) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_rename -> docsActivity.showRenameDialog(docsActivity.originalName, docsActivity.displayName)
            // The three share ids run the same kind 3 action, which is given no view.
            R.id.item_share, R.id.item_send, R.id.item_sendto -> DocsActionListener(docsActivity, 3).onClick(null)
            else -> return false
        }
        return true
    }
}
