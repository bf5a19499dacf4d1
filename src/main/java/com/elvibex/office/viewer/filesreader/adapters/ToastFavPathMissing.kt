/*
 * Shows a short "Failed to get file path!" toast from the adapter's context.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal suspend fun DBDocumentsAdapter.toastFavPathMissing() {
    Toast.makeText(
        context, "Failed to get file path!", Toast.LENGTH_SHORT
    ).show()
}
