/*
 * Asks the documents DAO whether a favourite entry exists for the given title.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb

internal fun DBDocumentsAdapter.isFavoriteInDb(title: String): Boolean =
    MainDb(context).docsDao().isFavourteDataExist(title)
