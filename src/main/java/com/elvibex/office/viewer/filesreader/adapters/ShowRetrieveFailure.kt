/*
 * Shows the same short failure toast from either adapter type when a file cannot be retrieved.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun DBDocumentsAdapter.showRetrieveFailure() {
    Toast.makeText(context, "Failed to retrieve file!", Toast.LENGTH_SHORT).show()
}

fun LoadDocumentsAdapter.showRetrieveFailure() {
    Toast.makeText(context, "Failed to retrieve file!", Toast.LENGTH_SHORT).show()
}
