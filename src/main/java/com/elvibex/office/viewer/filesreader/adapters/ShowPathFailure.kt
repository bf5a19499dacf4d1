/*
 * Shows a short toast saying the file path could not be resolved.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

fun LoadDocumentsAdapter.showPathFailure() {
    Toast.makeText(context, "Failed to get file path!", Toast.LENGTH_SHORT).show()
}
