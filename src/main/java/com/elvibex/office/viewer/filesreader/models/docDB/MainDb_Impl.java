/*
 * Defines the Room database with two tables, tbl_recentdocs and tbl_favouritedocs, whose columns
 * differ only by prefix ("doc" or "fav"). createOpenHelper gives Room an open-helper callback that
 * creates, drops, opens and validates those tables. createInvalidationTracker watches the same two
 * tables. docsDao lazily builds one DocsDao_Impl over this database, and clearAllTables empties
 * both tables in one transaction. The table names, column layouts and identity hash here must stay
 * in step with each other and with DocsDao_Impl's queries, or schema validation fails when the
 * database opens.
 */
package com.elvibex.office.viewer.filesreader.models.docDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's annotation processor would generate for MainDb (Room.databaseBuilder
 * looks it up by the name MainDb_Impl). The tables are the ones DocsDao_Impl queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainDb_Impl extends MainDb {
  // Volatile so that a DAO published by one thread in docsDao is seen fully built by other threads
  // without taking the lock.
  private volatile DocsDao _docsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1. RoomOpenHelper compares the identity hash stored in room_master_table with
    // the hash passed after this delegate, and falls back to onValidateSchema when it must check
    // the tables themselves.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // IF NOT EXISTS makes a rerun harmless. These columns are exactly what validate expects:
        // docId is INTEGER NOT NULL and the primary key, and the other five are nullable TEXT.
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_recentdocs` (`docId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `docTitle` TEXT, `docSize` TEXT, `docUri` TEXT, `docType` TEXT, `docDateAdded` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `tbl_favouritedocs` (`favId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `favTitle` TEXT, `favSize` TEXT, `favUri` TEXT, `favType` TEXT, `favDateAdded` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same identity hash that is passed to RoomOpenHelper below, so a later open
        // finds the two equal.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d1a7c8e0f3b4a6d9c2e1f0a8b7c6d5e')");
      }

      // Room runs this when it rebuilds the database destructively; the registered callbacks hear
      // of it only after both tables are gone.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `tbl_recentdocs`");
        db.execSQL("DROP TABLE IF EXISTS `tbl_favouritedocs`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so the
        // database is ready by the time they receive it.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Checks the recent table first and returns its failure at once, so if both tables are
        // wrong only tbl_recentdocs is reported.
        final RoomOpenHelper.ValidationResult _recent = validate(db, "tbl_recentdocs", "doc");
        if (!_recent.isValid) {
          return _recent;
        }
        return validate(db, "tbl_favouritedocs", "fav");
      }

      // Builds the expected layout from the prefix. For "fav" that is favId (INTEGER, not null,
      // primary key position 1) plus favTitle, favSize, favUri, favType and favDateAdded (TEXT,
      // nullable, not in the key), with no foreign keys or indices. TableInfo.equals then compares
      // this with what SQLite reports.
      private RoomOpenHelper.ValidationResult validate(final SupportSQLiteDatabase db, final String table, final String prefix) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(6);
        _columns.put(prefix + "Id", new TableInfo.Column(prefix + "Id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String _name : Arrays.asList("Title", "Size", "Uri", "Type", "DateAdded")) {
          _columns.put(prefix + _name, new TableInfo.Column(prefix + _name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        final TableInfo _info = new TableInfo(table, _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existing = TableInfo.read(db, table);
        if (!_info.equals(_existing)) {
          // The message carries both layouts, so a failed open shows the expected schema next to
          // the one found.
          return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d1a7c8e0f3b4a6d9c2e1f0a8b7c6d5e", "9e8d7c6b5a4f3e2d1c0b9a8f7e6d5c4b");
    // The file name comes from the builder's configuration; a null name gives SQLite an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; no FTS shadow tables or views are mapped.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbl_recentdocs", "tbl_favouritedocs");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or, on failure,
      // neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `tbl_recentdocs`");
      _db.execSQL("DELETE FROM `tbl_favouritedocs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs and then VACUUM gives the freed
      // pages back to the file. VACUUM runs only when no outer transaction is still open, because
      // it cannot run inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the converters DocsDao_Impl declares, so Room can check they were supplied to the
    // builder.
    _typeConvertersMap.put(DocsDao.class, DocsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migrations, so this set and the migration list below are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public DocsDao docsDao() {
    // Double-checked locking. The fast path reads the volatile field without a lock, and the
    // re-check inside synchronized ensures that only one DocsDao_Impl is created even when two
    // threads both see null first.
    if (_docsDao != null) {
      return _docsDao;
    } else {
      synchronized (this) {
        if (_docsDao == null) {
          _docsDao = new DocsDao_Impl(this);
        }
        return _docsDao;
      }
    }
  }
}
