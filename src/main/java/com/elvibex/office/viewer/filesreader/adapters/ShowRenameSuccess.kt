/*
 * Confirms a rename with a short toast, then notifies the adapter that the item at position
 * changed, so its row redraws.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun LoadDocumentsAdapter.showRenameSuccess(position: Int) {
    Toast.makeText(context, "Successfully Renamed File!", Toast.LENGTH_SHORT).show()
    notifyItemChanged(position)
}
