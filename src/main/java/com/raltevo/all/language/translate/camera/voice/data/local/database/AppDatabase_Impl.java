/*
 * Room's concrete database for five entity tables, tying together the schema delegate, change
 * tracking and DAO creation. createOpenHelper() hands an AppDatabaseDelegate to RoomOpenHelper.
 * That delegate reaches back into this class through the static accessors to run callbacks, store
 * the opened connection and start invalidation tracking. Each DAO getter creates its DAO lazily,
 * once per database, while clearAllTables() wipes every table and compacts the file.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database;

import android.content.Context;

import androidx.room.InvalidationTracker;

import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.ConversationDao;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.DocumentDao;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.FavoriteDao;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDao;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDictionaryDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.ConversationDao_Impl;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.DocumentDao_Impl;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.FavoriteDao_Impl;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDao_Impl;
import com.raltevo.all.language.translate.camera.voice.data.local.database.dao.HistoryDictionaryDao_Impl;

import unnamed.AppDatabaseDelegate;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field stays null until its getter first runs; volatile lets the unsynchronized
   * fast-path read see a fully built instance.
   */
  public volatile HistoryDao historyDao;

  public volatile FavoriteDao favoriteDao;

  public volatile HistoryDictionaryDao historyDictionaryDao;

  public volatile DocumentDao documentDao;

  public volatile ConversationDao conversationDao;

  // Accessors for the schema delegate, which cannot reach the protected fields itself.
  public static List getCallbacksForDrop(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * The drop, create and open accessors all return the same mCallbacks list object.
   */
  public static List getCallbacksForCreate(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.mDatabase = database;
  }

  public static List getCallbacksForOpen(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void initInvalidationTracker(AppDatabase_Impl impl, SupportSQLiteDatabase database) {
    impl.internalInitInvalidationTracker(database);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate receives this instance so the open helper's create, open and drop steps can
    // reach the accessors above.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AppDatabaseDelegate(this), "c34021eb9bd729aef7824eaefbe2fa26", "403df6cd74c5a091f80a3393faa7019d");
    final Context _context = config.context;
    final String _name = config.name;
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The actual SQLite helper comes from the factory carried in config, so this method only
    // assembles the configuration from this database's context, name and callback.
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these five tables are watched, with no shadow tables or views; a new entity table has
    // to be listed here too, or observers of it get no change notifications.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryEntity","FavoriteEntity","HistoryDictionaryEntity","ConversationsEntity","DocumentEntity");
  }

  @Override
  public final void clearAllTables() {
    // Room rejects this call on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes run in one transaction. If any of them throws, the transaction is never
      // marked successful and endTransaction() rolls all of them back, yet the finally block still
      // checkpoints.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HistoryEntity`");
      _db.execSQL("DELETE FROM `FavoriteEntity`");
      _db.execSQL("DELETE FROM `HistoryDictionaryEntity`");
      _db.execSQL("DELETE FROM `ConversationsEntity`");
      _db.execSQL("DELETE FROM `DocumentEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction ends so the write-ahead log is flushed into the main file; the
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call was nested in an outer
      // transaction the compaction is skipped and only the deletes happen.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Maps every DAO interface to RoomTypeConverters so Room can check that this converter is
    // supplied; a new DAO that uses it needs its own entry here.
    final HashMap _typeConvertersMap = new HashMap<>();
    _typeConvertersMap.put(HistoryDao.class, Arrays.asList(new Class[] {RoomTypeConverters.class}));
    _typeConvertersMap.put(FavoriteDao.class, Arrays.asList(new Class[] {RoomTypeConverters.class}));
    _typeConvertersMap.put(HistoryDictionaryDao.class, Arrays.asList(new Class[] {RoomTypeConverters.class}));
    _typeConvertersMap.put(DocumentDao.class, Arrays.asList(new Class[] {RoomTypeConverters.class}));
    _typeConvertersMap.put(ConversationDao.class, Arrays.asList(new Class[] {RoomTypeConverters.class}));
    return _typeConvertersMap;
  }

  @Override
  public final HistoryDao historyDAO() {
    // Double-checked locking: the unlocked check serves the common case, and the second check
    // under the lock stops two threads from each building a DAO. The other four getters follow the
    // same pattern.
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          historyDao = new HistoryDao_Impl(this);
        }
        return historyDao;
      }
    }
  }

  @Override
  public final FavoriteDao favoriteDAO() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          favoriteDao = new FavoriteDao_Impl(this);
        }
        return favoriteDao;
      }
    }
  }

  @Override
  public final HistoryDictionaryDao historyDictionaryDao() {
    if (historyDictionaryDao != null) {
      return historyDictionaryDao;
    } else {
      synchronized(this) {
        if(historyDictionaryDao == null) {
          historyDictionaryDao = new HistoryDictionaryDao_Impl(this);
        }
        return historyDictionaryDao;
      }
    }
  }

  @Override
  public final DocumentDao documentDao() {
    if (documentDao != null) {
      return documentDao;
    } else {
      synchronized(this) {
        if(documentDao == null) {
          documentDao = new DocumentDao_Impl(this);
        }
        return documentDao;
      }
    }
  }

  @Override
  public final ConversationDao conversationDao() {
    if (conversationDao != null) {
      return conversationDao;
    } else {
      synchronized(this) {
        if(conversationDao == null) {
          conversationDao = new ConversationDao_Impl(this);
        }
        return conversationDao;
      }
    }
  }
}
