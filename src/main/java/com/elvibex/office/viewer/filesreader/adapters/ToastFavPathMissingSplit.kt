/*
 * Shows the same short failure toast, called by checkFavSplitPath when no path resolves.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal suspend fun DBDocumentsAdapter.toastFavPathMissingSplit() {
    Toast.makeText(
        context, "Failed to get file path!", Toast.LENGTH_SHORT
    ).show()
}
