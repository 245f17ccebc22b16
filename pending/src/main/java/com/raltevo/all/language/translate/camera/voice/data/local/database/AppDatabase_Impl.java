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

import unnamed.StreamTask;
import unnamed.DatabaseOpenHelper;
import unnamed.ReflectionCache;
import unnamed.HmacParametersBuilder;
import unnamed.DatabaseConfig;
import unnamed.AppDatabaseDelegate;
import unnamed.ServiceHub;
import unnamed.SchemaOpenCallback;
import unnamed.OpenHelperConfig;

/**
 * Room implementation: builds the open helper and invalidation tracker, clears all tables, and
 * lazily creates each DAO once.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * These are volatile so the getters can return an already created DAO without locking. The lock
   * is taken only while the field is still null.
   */
  public volatile ServiceHub historyDao;

  public volatile HmacParametersBuilder favoriteDao;

  public volatile ServiceHub historyDictionaryDao;

  public volatile HmacParametersBuilder documentDao;

  public volatile ServiceHub conversationDao;

  // Accessors for the schema delegate, which cannot reach the protected fields itself.
  public static List getCallbacksForDrop(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksForCreate(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static void setDatabase(AppDatabase_Impl impl, ReflectionCache database) {
    impl.mDatabase = database;
  }

  public static List getCallbacksForOpen(AppDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  @Override
  public final DatabaseOpenHelper createOpenHelper(DatabaseConfig config) {
    final SchemaOpenCallback _openCallback = new SchemaOpenCallback(config, new AppDatabaseDelegate(this), "c34021eb9bd729aef7824eaefbe2fa26", "403df6cd74c5a091f80a3393faa7019d");
    final Context _context = config.context;
    final String _name = config.name;
    final OpenHelperConfig _sqliteConfig = new OpenHelperConfig(_context, _name, _openCallback, false, false);
    // The concrete helper comes from the factory in the supplied config, so the caller chooses how
    // the database is opened.
    final DatabaseOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers are notified only for the tables named here. A new entity table must be added to
    // this list.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "HistoryEntity","FavoriteEntity","HistoryDictionaryEntity","ConversationsEntity","DocumentEntity");
  }

  @Override
  public final void clearAllTables() {
    // The deletes and VACUUM block, so calling this on the main thread fails fast.
    super.assertNotMainThread();
    final StreamTask _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction, so a failure part-way leaves every table as it
      // was.
      super.beginTransaction();
      _db.execute("DELETE FROM `HistoryEntity`");
      _db.execute("DELETE FROM `FavoriteEntity`");
      _db.execute("DELETE FROM `HistoryDictionaryEntity`");
      _db.execute("DELETE FROM `ConversationsEntity`");
      _db.execute("DELETE FROM `DocumentEntity`");
      super.setTransactionSuccessful();
    } finally {
      // This runs even when a delete throws. The log is checkpointed first. VACUUM runs only when
      // no outer transaction is still open, because SQLite refuses to vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execute("VACUUM");
      }
    }
  }

  @Override
  public final List getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are declared. A fresh empty list is returned on every call.
    return new ArrayList<>();
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  @Override
  public final Map getRequiredTypeConverters() {
    // Every DAO is mapped to RoomTypeConverters. A new DAO that uses converted types needs its own
    // entry.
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
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating an instance.
    if (historyDao != null) {
      return historyDao;
    } else {
      synchronized(this) {
        if(historyDao == null) {
          // ServiceHub also backs historyDictionaryDao and conversationDao, each with a different
          // int argument.
          historyDao = new ServiceHub(this, 12);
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
          favoriteDao = new HmacParametersBuilder(this, 19);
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
          historyDictionaryDao = new ServiceHub(this, 13);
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
          documentDao = new HmacParametersBuilder(this, 18);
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
          conversationDao = new ServiceHub(this, 6);
        }
        return conversationDao;
      }
    }
  }
}
