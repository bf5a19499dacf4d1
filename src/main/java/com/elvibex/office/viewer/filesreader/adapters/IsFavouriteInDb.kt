/*
 * Builds a new MainDb on each call and asks its docs DAO about this title.
 */
package com.elvibex.office.viewer.filesreader.adapters

import com.elvibex.office.viewer.filesreader.models.docDB.MainDb

fun LoadDocumentsAdapter.isFavouriteInDb(title: String): Boolean {
    return MainDb(context).docsDao().isFavourteDataExist(title)
}
