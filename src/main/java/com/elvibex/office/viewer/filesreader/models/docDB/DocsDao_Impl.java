/*
 * Stores and reads document entries in two SQLite tables through Room, one for recently opened
 * documents and one for favourites, with a matching set of operations for each. The constructor
 * prepares one insert adapter per table and one reusable statement for each title delete and title
 * update, all bound to the same database. Every write method runs its statement inside a database
 * transaction and hands the statement back afterwards, while read methods run a fresh query and
 * map each row back into an entity object. Documents are matched by exact title text, not by their
 * numeric id.
 */
package com.elvibex.office.viewer.filesreader.models.docDB;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method for the recent table (docId, docTitle and so on) has a twin for the favourite table
 * (favId, favTitle and so on) that differs only in table and column names, so a change to one side
 * usually needs the same change on the other.
 */
public final class DocsDao_Impl implements DocsDao {
  /**
   * Database shared by every adapter, statement and query below; it also supplies the transaction
   * calls.
   */
  private final RoomDatabase __db;

  /**
   * Turns a RecentDocsTable object into one INSERT OR REPLACE row; its favourite twin is the next
   * field.
   */
  private final EntityInsertionAdapter<RecentDocsTable> __insertionAdapterOfRecentDocsTable;

  private final EntityInsertionAdapter<FavouriteDocsTable> __insertionAdapterOfFavouriteDocsTable;

  /**
   * Kept for the life of this object so the same compiled statement can be acquired and released
   * on each call instead of being prepared again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTitleFromRecent;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTitleFromFavourite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentTitle;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFavouriteTitle;

  public DocsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentDocsTable = new EntityInsertionAdapter<RecentDocsTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL when the id is 0 and the id itself otherwise, so an entity whose
        // id is still 0 is not stored under id 0; under OR REPLACE, a new row that clashes with an
        // existing one on a key or unique column replaces it.
        return "INSERT OR REPLACE INTO `tbl_recentdocs` (`docId`,`docTitle`,`docSize`,`docUri`,`docType`,`docDateAdded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentDocsTable value) {
        // Bind positions 1 to 6 follow the column list in the query above, so adding or reordering
        // a column means changing both together.
        stmt.bindLong(1, value.getDocId());
        // Each text field is bound as NULL when absent, because the statement needs an explicit
        // value at every position.
        if (value.getDocTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDocTitle());
        }
        if (value.getDocSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDocSize());
        }
        if (value.getDocUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDocUri());
        }
        if (value.getDocType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDocType());
        }
        if (value.getDocDateAdded() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDocDateAdded());
        }
      }
    };
    this.__insertionAdapterOfFavouriteDocsTable = new EntityInsertionAdapter<FavouriteDocsTable>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the recent insert, with fav-prefixed columns and the same treatment of an
        // id of 0.
        return "INSERT OR REPLACE INTO `tbl_favouritedocs` (`favId`,`favTitle`,`favSize`,`favUri`,`favType`,`favDateAdded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FavouriteDocsTable value) {
        stmt.bindLong(1, value.getFavId());
        if (value.getFavTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFavTitle());
        }
        if (value.getFavSize() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFavSize());
        }
        if (value.getFavUri() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFavUri());
        }
        if (value.getFavType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFavType());
        }
        if (value.getFavDateAdded() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFavDateAdded());
        }
      }
    };
    this.__preparedStmtOfDeleteTitleFromRecent = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_recentdocs WHERE docTitle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteTitleFromFavourite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM tbl_favouritedocs WHERE favTitle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecentTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The new title goes in the first placeholder and the old title in the second, which is
        // why the update methods bind titleNew before titleOld.
        final String _query = "UPDATE tbl_recentdocs SET docTitle = ? WHERE docTitle = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFavouriteTitle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE tbl_favouritedocs SET favTitle = ? WHERE favTitle = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertRecentDocs(final RecentDocsTable... recentDocsTable) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // With every row inserted in one transaction, a failure on any element rolls back the whole
    // batch. An empty array still opens and commits a transaction without writing anything.
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentDocsTable.insert(recentDocsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertFavouriteDocs(final FavouriteDocsTable... favouriteDocsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavouriteDocsTable.insert(favouriteDocsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes every recent row whose docTitle equals docName exactly, so several rows sharing a
   * title are all removed.
   */
  @Override
  public void deleteTitleFromRecent(final String docName) {
    __db.assertNotSuspendingTransaction();
    // The statement comes from the shared field and must be handed back in the finally block
    // below, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTitleFromRecent.acquire();
    int _argIndex = 1;
    // In SQL, "docTitle = NULL" never matches, so a null docName deletes nothing.
    if (docName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, so it is returned even when executeUpdateDelete
      // throws.
      __preparedStmtOfDeleteTitleFromRecent.release(_stmt);
    }
  }

  @Override
  public void deleteTitleFromFavourite(final String docName) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTitleFromFavourite.acquire();
    int _argIndex = 1;
    if (docName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, docName);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteTitleFromFavourite.release(_stmt);
    }
  }

  /**
   * Returns how many rows were renamed: 0 when no recent row has titleOld or titleOld is null, and
   * 3 when three rows share that title. A null titleNew clears the title of the matched rows.
   */
  @Override
  public int updateRecentTitle(final String titleOld, final String titleNew) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentTitle.acquire();
    int _argIndex = 1;
    if (titleNew == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, titleNew);
    }
    _argIndex = 2;
    if (titleOld == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, titleOld);
    }
    __db.beginTransaction();
    try {
      // The count is read before committing; if the commit step fails, the finally block still
      // ends the transaction and releases the statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateRecentTitle.release(_stmt);
    }
  }

  /**
   * Same steps as updateRecentTitle, applied to favTitle in the favourite table.
   */
  @Override
  public int updateFavouriteTitle(final String titleOld, final String titleNew) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavouriteTitle.acquire();
    int _argIndex = 1;
    if (titleNew == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, titleNew);
    }
    _argIndex = 2;
    if (titleOld == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, titleOld);
    }
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateFavouriteTitle.release(_stmt);
    }
  }

  /**
   * Loads every recent row with no ordering clause, so rows come back in whatever order SQLite
   * returns them.
   */
  @Override
  public List<RecentDocsTable> getAllRecentDocs() {
    final String _sql = "SELECT * FROM tbl_recentdocs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not wrapped in a transaction here; it is closed and the query object released
    // in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop, and a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfDocId = CursorUtil.getColumnIndexOrThrow(_cursor, "docId");
      final int _cursorIndexOfDocTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "docTitle");
      final int _cursorIndexOfDocSize = CursorUtil.getColumnIndexOrThrow(_cursor, "docSize");
      final int _cursorIndexOfDocUri = CursorUtil.getColumnIndexOrThrow(_cursor, "docUri");
      final int _cursorIndexOfDocType = CursorUtil.getColumnIndexOrThrow(_cursor, "docType");
      final int _cursorIndexOfDocDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "docDateAdded");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<RecentDocsTable> _result = new ArrayList<RecentDocsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RecentDocsTable _item;
        final int _tmpDocId;
        // The id is read as int, while each text column is read only after an isNull check so SQL
        // NULL becomes Java null.
        _tmpDocId = _cursor.getInt(_cursorIndexOfDocId);
        final String _tmpDocTitle;
        if (_cursor.isNull(_cursorIndexOfDocTitle)) {
          _tmpDocTitle = null;
        } else {
          _tmpDocTitle = _cursor.getString(_cursorIndexOfDocTitle);
        }
        final String _tmpDocSize;
        if (_cursor.isNull(_cursorIndexOfDocSize)) {
          _tmpDocSize = null;
        } else {
          _tmpDocSize = _cursor.getString(_cursorIndexOfDocSize);
        }
        final String _tmpDocUri;
        if (_cursor.isNull(_cursorIndexOfDocUri)) {
          _tmpDocUri = null;
        } else {
          _tmpDocUri = _cursor.getString(_cursorIndexOfDocUri);
        }
        final String _tmpDocType;
        if (_cursor.isNull(_cursorIndexOfDocType)) {
          _tmpDocType = null;
        } else {
          _tmpDocType = _cursor.getString(_cursorIndexOfDocType);
        }
        final String _tmpDocDateAdded;
        if (_cursor.isNull(_cursorIndexOfDocDateAdded)) {
          _tmpDocDateAdded = null;
        } else {
          _tmpDocDateAdded = _cursor.getString(_cursorIndexOfDocDateAdded);
        }
        // Constructor arguments follow the column order id, title, size, uri, type, date added.
        _item = new RecentDocsTable(_tmpDocId,_tmpDocTitle,_tmpDocSize,_tmpDocUri,_tmpDocType,_tmpDocDateAdded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same mapping as getAllRecentDocs, over the favourite table's fav-prefixed columns.
   */
  @Override
  public List<FavouriteDocsTable> getAllFavouriteDocs() {
    final String _sql = "SELECT * FROM tbl_favouritedocs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFavId = CursorUtil.getColumnIndexOrThrow(_cursor, "favId");
      final int _cursorIndexOfFavTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "favTitle");
      final int _cursorIndexOfFavSize = CursorUtil.getColumnIndexOrThrow(_cursor, "favSize");
      final int _cursorIndexOfFavUri = CursorUtil.getColumnIndexOrThrow(_cursor, "favUri");
      final int _cursorIndexOfFavType = CursorUtil.getColumnIndexOrThrow(_cursor, "favType");
      final int _cursorIndexOfFavDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "favDateAdded");
      final List<FavouriteDocsTable> _result = new ArrayList<FavouriteDocsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final FavouriteDocsTable _item;
        final int _tmpFavId;
        _tmpFavId = _cursor.getInt(_cursorIndexOfFavId);
        final String _tmpFavTitle;
        if (_cursor.isNull(_cursorIndexOfFavTitle)) {
          _tmpFavTitle = null;
        } else {
          _tmpFavTitle = _cursor.getString(_cursorIndexOfFavTitle);
        }
        final String _tmpFavSize;
        if (_cursor.isNull(_cursorIndexOfFavSize)) {
          _tmpFavSize = null;
        } else {
          _tmpFavSize = _cursor.getString(_cursorIndexOfFavSize);
        }
        final String _tmpFavUri;
        if (_cursor.isNull(_cursorIndexOfFavUri)) {
          _tmpFavUri = null;
        } else {
          _tmpFavUri = _cursor.getString(_cursorIndexOfFavUri);
        }
        final String _tmpFavType;
        if (_cursor.isNull(_cursorIndexOfFavType)) {
          _tmpFavType = null;
        } else {
          _tmpFavType = _cursor.getString(_cursorIndexOfFavType);
        }
        final String _tmpFavDateAdded;
        if (_cursor.isNull(_cursorIndexOfFavDateAdded)) {
          _tmpFavDateAdded = null;
        } else {
          _tmpFavDateAdded = _cursor.getString(_cursorIndexOfFavDateAdded);
        }
        _item = new FavouriteDocsTable(_tmpFavId,_tmpFavTitle,_tmpFavSize,_tmpFavUri,_tmpFavType,_tmpFavDateAdded);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Tests for a recent row with this exact title; a null title matches nothing and yields false.
   */
  @Override
  public boolean isRecentDataExist(final String title) {
    final String _sql = "SELECT * FROM tbl_recentdocs WHERE docTitle =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // Only the first matching row is looked at: the result is true when its first column holds a
      // non-zero integer and false when there is no row. For example, a first column holding 5
      // gives true and one holding 0 gives false.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same check as isRecentDataExist, run against favTitle in the favourite table.
   */
  @Override
  public boolean isFavourteDataExist(final String title) {
    final String _sql = "SELECT * FROM tbl_favouritedocs WHERE favTitle =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty because every column here is read and written as a plain int or String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
