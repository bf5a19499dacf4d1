/*
 * Starts MergePDFActivity from the adapter's context with a plain explicit intent.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Intent
import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity

internal fun DBDocumentsAdapter.startMergePdfActivity() {
    val intent = Intent(context, MergePDFActivity::class.java)
    context.startActivity(intent)
}
