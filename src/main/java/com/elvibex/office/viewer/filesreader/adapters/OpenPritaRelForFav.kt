/*
 * Starts SelectPritaRelActivity from the adapter's context, passing the given path as the
 * "selectedPdfFile" string extra.
 */
package com.elvibex.office.viewer.filesreader.adapters

import android.content.Intent

import com.elvibex.office.viewer.filesreader.activities.SelectPritaRelActivity

internal suspend fun DBDocumentsAdapter.openPritaRelForFav(absolutePath: String) {
    Intent(context, SelectPritaRelActivity::class.java).apply {
        putExtra("selectedPdfFile", absolutePath)
    }.also {
        context.startActivity(it)
    }
}
