package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

/**
 * Shows a Toast, so it must run on the main thread.
 */
fun LoadDocumentsAdapter.showRetrieveFailure() {
    Toast.makeText(context, "Failed to retrieve file!", Toast.LENGTH_SHORT).show()
}
