/*
 * Sets ViewerOtherDocs' share button image to the recent-document icon; only the image resource
 * changes, not its click handling.
 */
package app.pdf

import com.elvibex.office.viewer.filesreader.R
import com.elvibex.office.viewer.filesreader.activities.ViewerOtherDocs

// The document was already in the recents: its icon shows the recorded state, as after an insert.
fun showDocsState(docs: ViewerOtherDocs) {
    docs.binding.ivShare.setImageResource(R.drawable.iv_recent_doc)
}
