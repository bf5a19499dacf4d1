/*
 * Shows a short toast telling the user that a file path could not be found.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

suspend fun showPathError(adapter: DBDocumentsAdapter) {
    Toast.makeText(
        adapter.context,
        "Failed to get file path!",
        Toast.LENGTH_SHORT,
    ).show()
}
