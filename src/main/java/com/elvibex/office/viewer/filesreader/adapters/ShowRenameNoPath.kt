/*
 * Shows a short toast saying the file's path could not be retrieved.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun LoadDocumentsAdapter.showRenameNoPath() {
    Toast.makeText(context, "Failed to retrieve file path", Toast.LENGTH_SHORT).show()
}
