/*
 * Shows a short toast when sharePdf cannot resolve the document's file.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.widget.Toast

internal fun LoadDocumentsAdapter.showPdfRetrieveFailed() {
    Toast.makeText(context, "Failed to retrieve file!", Toast.LENGTH_SHORT).show()
}
