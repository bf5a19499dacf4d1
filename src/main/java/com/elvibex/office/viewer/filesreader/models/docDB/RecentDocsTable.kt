/*
 * Room entity for one recent document. The id is generated on insert when left at 0, and every
 * other field is a nullable string.
 */
package com.elvibex.office.viewer.filesreader.models.docDB

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tbl_recentdocs")
data class RecentDocsTable(
    @PrimaryKey(autoGenerate = true) var docId: Int = 0,
    var docTitle: String?,
    var docSize: String?,
    var docUri: String?,
    var docType: String?,
    var docDateAdded:String?
)
