/*
 * Declares Room queries for recent and favourite document rows, all matched by title rather than
 * by generated id. Rows can be inserted, listed, deleted, renamed and checked for existence.
 */
package com.elvibex.office.viewer.filesreader.models.docDB

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DocsDao {
    @Insert
    fun insertRecentDocs(vararg recentDocsTable: RecentDocsTable)

    @Insert
    fun insertFavouriteDocs(vararg favouriteDocsTable: FavouriteDocsTable)

    @Query("SELECT * FROM RecentDocsTable")
    fun getAllRecentDocs(): List<RecentDocsTable>
    @Query("SELECT * FROM FavouriteDocsTable")
    fun getAllFavouriteDocs(): List<FavouriteDocsTable>?

    @Query("DELETE FROM RecentDocsTable WHERE docTitle = :docName")
    fun deleteTitleFromRecent(docName: String)

     /**
      * Deletes every row whose title matches, so duplicate titles are removed together; a title
      * with no match deletes nothing.
      */
     @Query("DELETE FROM FavouriteDocsTable WHERE favTitle = :docName")
    fun deleteTitleFromFavourite(docName: String)

    /**
     * Returns how many rows were renamed. 0 means no row had titleOld. Several rows are renamed if
     * the title repeats, because the entity has no unique constraint on it.
     */
    @Query("UPDATE RecentDocsTable SET docTitle = :titleNew WHERE docTitle = :titleOld")
    fun updateRecentTitle(titleOld: String, titleNew: String): Int

    @Query("UPDATE FavouriteDocsTable SET favTitle = :titleNew WHERE favTitle = :titleOld")
    fun updateFavouriteTitle(titleOld: String, titleNew: String): Int

    /**
     * EXISTS yields 0 or 1, which Room maps to the Boolean result.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM RecentDocsTable WHERE docTitle = :title)")
    fun isRecentDataExist(title: String): Boolean

    @Query("SELECT EXISTS(SELECT 1 FROM FavouriteDocsTable WHERE favTitle = :title)")
    fun isFavourteDataExist(title: String): Boolean

}
