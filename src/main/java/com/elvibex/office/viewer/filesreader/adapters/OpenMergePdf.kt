/*
 * Launches MergePDFActivity from the adapter's context, with no extras attached to the intent.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Intent

import com.elvibex.office.viewer.filesreader.activities.MergePDFActivity

internal suspend fun openMergePdf(adapter: DBDocumentsAdapter) {
    val intent = Intent(adapter.context, MergePDFActivity::class.java)
    adapter.context.startActivity(intent)
}
