/*
 * Room entity for one favourite document. The id is generated on insert when left at 0, and every
 * other field is a nullable string.
 */
package com.elvibex.office.viewer.filesreader.models.docDB

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_favouritedocs")
data class FavouriteDocsTable(
    @PrimaryKey(autoGenerate = true) var favId: Int = 0,
    var favTitle: String?,
    var favSize: String?,
    var favUri: String?,
    var favType: String?,
    var favDateAdded:String?
)
