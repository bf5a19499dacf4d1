/*
 * Shows a short toast saying the file to rename was not found.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun LoadDocumentsAdapter.showRenameFileNotFound() {
    Toast.makeText(context, "File not found!", Toast.LENGTH_SHORT).show()
}
