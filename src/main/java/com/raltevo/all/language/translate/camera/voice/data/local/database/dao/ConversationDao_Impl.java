/*
 * Implements the conversation-history DAO over Room. Writes run inside inTransaction, through an
 * insertion adapter that replaces rows with the same timeStamp and a deletion adapter keyed on
 * that column. Reads map each row through read(), which turns the stored JSON back into the turn
 * list via the lazily fetched RoomTypeConverters. getAllHistory returns a Flow that Room
 * re-queries whenever the table changes.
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

/** The Room DAO of ConversationDao: the ConversationsEntity table (timeStamp key; the turns stored as JSON). */
public final class ConversationDao_Impl implements ConversationDao {
  private final RoomDatabase __db;

  private RoomTypeConverters __converters;

  /**
   * synchronized, so concurrent first calls from the adapters and readers fetch the converter only
   * once.
   */
  private synchronized RoomTypeConverters converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(RoomTypeConverters.class);
    }
    return __converters;
  }

  /**
   * assertNotSuspendingTransaction throws if this blocking call is made inside a suspending Room
   * transaction. Ending the transaction in finally rolls the write back when run() throws before
   * setTransactionSuccessful.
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

  private static String text(Cursor c, int i) {
    return c.isNull(i) ? null : c.getString(i);
  }

  private static void bindText(SupportSQLiteStatement s, int i, String v) {
    if (v == null) s.bindNull(i); else s.bindString(i, v);
  }

  private final EntityInsertionAdapter<ConversationsEntity> __insert;

  private final EntityDeletionOrUpdateAdapter<ConversationsEntity> __delete;

  public ConversationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<ConversationsEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes this an upsert: a second entity with the same timeStamp overwrites the
        // first, which is why addHistory and updateHistory can share it.
        return "INSERT OR REPLACE INTO `ConversationsEntity` (`timeStamp`,`conversations`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, ConversationsEntity e) {
        s.bindLong(1, e.getTimeStamp());
        bindText(s, 2, converters().conversationToJson(e.getConversations()));
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<ConversationsEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `ConversationsEntity` WHERE `timeStamp` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, ConversationsEntity e) {
        s.bindLong(1, e.getTimeStamp());
      }
    };
  }

  private ConversationsEntity read(Cursor c) {
    final int iTime = CursorUtil.getColumnIndexOrThrow(c, "timeStamp");
    final int iConversations = CursorUtil.getColumnIndexOrThrow(c, "conversations");
    final List<ConversationEntity> list = converters().jsonToConversationEntity(text(c, iConversations));
    // A NULL conversations column, or JSON that the converter maps to null, fails the read rather
    // than yielding an entity with no list.
    if (list == null) {
      throw new IllegalStateException("Expected NON-NULL 'List<ConversationEntity>', but it was NULL.");
    }
    return new ConversationsEntity(c.getLong(iTime), list);
  }

  @Override
  public void addHistory(ConversationsEntity entity) {
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void updateHistory(ConversationsEntity entity) {
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void deleteHistory(List<ConversationsEntity> list) {
    // handleMultiple runs the keyed DELETE once per entity. Entities with no matching row change
    // nothing, and an empty list opens and commits an empty transaction.
    inTransaction(() -> __delete.handleMultiple(list));
  }

  @Override
  public ConversationsEntity getHistoryConversationById(long id) {
    final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM ConversationsEntity WHERE timeStamp = ?", 1);
    q.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor c = DBUtil.query(__db, q, false, null);
    try {
      // Returns null when no row has that timeStamp. The cursor is closed and the pooled query
      // released in every case.
      return c.moveToFirst() ? read(c) : null;
    } finally {
      c.close();
      q.release();
    }
  }

  @Override
  public Flow<List<ConversationsEntity>> getAllHistory() {
    // The query is acquired once and reused for every emission, so it is released only when the
    // Callable is finalized, not after each run.
    final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM ConversationsEntity order by timeStamp desc", 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ConversationsEntity"}, new Callable<List<ConversationsEntity>>() {
      @Override
      public List<ConversationsEntity> call() {
        final Cursor c = DBUtil.query(__db, q, false, null);
        try {
          // Rows arrive newest first because of the descending timeStamp order, and an empty table
          // emits an empty list.
          final List<ConversationsEntity> result = new ArrayList<>(c.getCount());
          while (c.moveToNext()) {
            result.add(read(c));
          }
          return result;
        } finally {
          c.close();
        }
      }

      @Override
      protected void finalize() {
        q.release();
      }
    });
  }
}
