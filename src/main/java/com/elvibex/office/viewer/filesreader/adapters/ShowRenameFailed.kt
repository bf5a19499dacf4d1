/*
 * Shows a short toast reporting that renaming a file did not succeed.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun LoadDocumentsAdapter.showRenameFailed() {
    Toast.makeText(context, "Failed to rename file!", Toast.LENGTH_SHORT).show()
}
