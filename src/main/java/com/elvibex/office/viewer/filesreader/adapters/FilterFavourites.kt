/*
 * Returns the favourite rows that match a query by delegating to filterListFav.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.FavouriteDocsTable

internal suspend fun DBDocumentsAdapter.filterFavourites(query: String): List<FavouriteDocsTable> =
    filterListFav(query)
