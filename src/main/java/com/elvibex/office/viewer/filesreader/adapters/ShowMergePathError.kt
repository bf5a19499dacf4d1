/*
 * Shows a short toast when the merge flow cannot resolve a file path.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal suspend fun showMergePathError(adapter: DBDocumentsAdapter) {
    Toast.makeText(adapter.context, "Failed to get file path!", Toast.LENGTH_SHORT).show()
}
