/*
 * Starts SelectPritaRelActivity from the adapter's context and hands it the chosen PDF path as a
 * string extra.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Intent

import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity

internal suspend fun openSplitPdf(adapter: DBDocumentsAdapter, absolutePath: String) {
    val intent = Intent(adapter.context, SelectPritaRelActivity::class.java)
    // The key "selectedPdfFile" must match the one the receiving activity reads.
    intent.putExtra("selectedPdfFile", absolutePath)
    adapter.context.startActivity(intent)
}
