/*
 * Keeps the translation history in SQLite through Room, one row per timeStamp. Adding and updating
 * both run the same INSERT OR REPLACE adapter, and deleting a list runs a delete keyed on
 * timeStamp, each inside its own transaction. The languages are written as JSON through a lazily
 * fetched RoomTypeConverters instance and parsed back when the history Flow re-reads the table.
 * The flow emits again after every committed change to HistoryEntity.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.database.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.raltevo.all.language.translate.camera.voice.data.local.database.RoomTypeConverters;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.*;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/** The Room DAO of HistoryDao: the HistoryEntity table (timeStamp key; languages stored as JSON through RoomTypeConverters). */
public final class HistoryDao_Impl implements HistoryDao {
  private final RoomDatabase __db;

  private RoomTypeConverters __converters;

  /**
   * Looks up the converter once, on demand, and keeps it; the lock stops two threads from both
   * doing the lookup at the same moment.
   */
  private synchronized RoomTypeConverters converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(RoomTypeConverters.class);
    }
    return __converters;
  }

  /**
   * A failure inside write means setTransactionSuccessful never runs, so endTransaction discards
   * the change. The assert guards against a call from inside a suspending Room transaction.
   */
  private void inTransaction(Runnable write) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      write.run();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns null instead of reading a NULL column as text.
   */
  private static String text(Cursor c, int i) {
    return c.isNull(i) ? null : c.getString(i);
  }

  /**
   * Chooses bindNull for null values so that nullable text fields can be saved.
   */
  private static void bindText(SupportSQLiteStatement s, int i, String v) {
    if (v == null) s.bindNull(i); else s.bindString(i, v);
  }

  private final EntityInsertionAdapter<HistoryEntity> __insert;

  private final EntityDeletionOrUpdateAdapter<HistoryEntity> __delete;

  public HistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<HistoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // When a row with the same timeStamp exists, SQLite deletes it and inserts this one, so
        // the newest values win.
        return "INSERT OR REPLACE INTO `HistoryEntity` (`timeStamp`,`languageFrom`,`languageTo`,`text`,`translatedText`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, HistoryEntity e) {
        s.bindLong(1, e.getTimeStamp());
        bindText(s, 2, converters().languageModelToJson(e.getLanguageFrom()));
        bindText(s, 3, converters().languageModelToJson(e.getLanguageTo()));
        bindText(s, 4, e.getText());
        bindText(s, 5, e.getTranslatedText());
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<HistoryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Rows are matched by timeStamp alone.
        return "DELETE FROM `HistoryEntity` WHERE `timeStamp` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, HistoryEntity e) {
        s.bindLong(1, e.getTimeStamp());
      }
    };
  }

  @Override
  public void addHistory(HistoryEntity entity) {
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void updateHistory(HistoryEntity entity) {
    // Runs the same INSERT OR REPLACE as addHistory. An entity whose timeStamp has no row is
    // therefore inserted, not ignored, and one that has a row replaces it whole.
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void deleteHistory(List<HistoryEntity> list) {
    // Deletes each element in the one transaction; an empty list changes nothing, and missing
    // timeStamps raise no error.
    inTransaction(() -> __delete.handleMultiple(list));
  }

  @Override
  public Flow<List<HistoryEntity>> getAllHistory() {
    // Largest timeStamp first.
    final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM HistoryEntity order by timeStamp desc", 0);
    // Watching HistoryEntity makes Room call call() again after each write to that table and emit
    // the new list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"HistoryEntity"}, new Callable<List<HistoryEntity>>() {
      @Override
      public List<HistoryEntity> call() {
        final Cursor c = DBUtil.query(__db, q, false, null);
        try {
          final int iTime = CursorUtil.getColumnIndexOrThrow(c, "timeStamp");
          final int iFrom = CursorUtil.getColumnIndexOrThrow(c, "languageFrom");
          final int iTo = CursorUtil.getColumnIndexOrThrow(c, "languageTo");
          final int iText = CursorUtil.getColumnIndexOrThrow(c, "text");
          final int iTranslated = CursorUtil.getColumnIndexOrThrow(c, "translatedText");
          final List<HistoryEntity> result = new ArrayList<>(c.getCount());
          while (c.moveToNext()) {
            // A NULL or unparseable language column throws IllegalStateException, ending the flow
            // with that error.
            final LanguageEntity from = converters().jsonToLanguageModel(text(c, iFrom));
            if (from == null) {
              throw new IllegalStateException("Expected NON-NULL 'LanguageEntity', but it was NULL.");
            }
            final LanguageEntity to = converters().jsonToLanguageModel(text(c, iTo));
            if (to == null) {
              throw new IllegalStateException("Expected NON-NULL 'LanguageEntity', but it was NULL.");
            }
            result.add(new HistoryEntity(c.getLong(iTime), from, to, c.getString(iText), c.getString(iTranslated)));
          }
          return result;
        } finally {
          c.close();
        }
      }

      // Gives the pooled query back only when this Callable is garbage collected, since each
      // re-query uses it again.
      @Override
      protected void finalize() {
        q.release();
      }
    });
  }
}
