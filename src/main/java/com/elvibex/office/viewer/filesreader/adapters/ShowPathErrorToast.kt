/*
 * Shows a short toast when a PDF path cannot be resolved for printing.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal suspend fun showPathErrorToast(adapter: DBDocumentsAdapter) {
    Toast.makeText(adapter.context, "Failed to get file path!", Toast.LENGTH_SHORT).show()
}
