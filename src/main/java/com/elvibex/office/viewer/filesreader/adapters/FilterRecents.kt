/*
 * Returns the recent-document rows that match a query by delegating to filterListRec.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.RecentDocsTable

internal suspend fun DBDocumentsAdapter.filterRecents(query: String): List<RecentDocsTable> =
    filterListRec(query)
