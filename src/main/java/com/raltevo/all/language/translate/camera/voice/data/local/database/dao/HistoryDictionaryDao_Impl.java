/*
 * Saves, deletes and lists dictionary lookups in SQLite through Room, one row per looked-up text.
 * Adding and updating both use one INSERT OR REPLACE adapter keyed on text, and deleting uses an
 * adapter keyed on text, each wrapped in its own transaction. Four list fields are stored as JSON
 * through a lazily fetched RoomTypeConverters instance. Unlike the other tables, the read here is
 * a plain blocking call that returns one snapshot rather than a Flow, so later writes are not seen
 * until it is called again.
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

/** The Room DAO of HistoryDictionaryDao: the HistoryDictionaryEntity table (text key; the word's lists stored as JSON). */
public final class HistoryDictionaryDao_Impl implements HistoryDictionaryDao {
  private final RoomDatabase __db;

  private RoomTypeConverters __converters;

  /**
   * Gets the converter instance registered with the database the first time one is needed and
   * reuses it; synchronized against concurrent first calls.
   */
  private synchronized RoomTypeConverters converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(RoomTypeConverters.class);
    }
    return __converters;
  }

  /**
   * Commits the write only when it finishes without throwing; otherwise endTransaction rolls it
   * back. The assert rejects a call from inside a suspending Room transaction.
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
   * NULL columns come back as null, so the JSON converters receive null rather than text.
   */
  private static String text(Cursor c, int i) {
    return c.isNull(i) ? null : c.getString(i);
  }

  /**
   * Binds SQL NULL for a null string.
   */
  private static void bindText(SupportSQLiteStatement s, int i, String v) {
    if (v == null) s.bindNull(i); else s.bindString(i, v);
  }

  private final EntityInsertionAdapter<HistoryDictionaryEntity> __insert;

  private final EntityDeletionOrUpdateAdapter<HistoryDictionaryEntity> __delete;

  public HistoryDictionaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<HistoryDictionaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Looking up the same text again replaces its row, so at most one entry exists per text,
        // with the latest lists and favorite flag.
        return "INSERT OR REPLACE INTO `HistoryDictionaryEntity` (`text`,`phonetics`,`meaningsEntity`,`synonymsEntity`,`antonymsEntity`,`isFavorite`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, HistoryDictionaryEntity e) {
        bindText(s, 1, e.getText());
        // Phonetics, meanings, synonyms and antonyms are each serialized to JSON text by their own
        // converter.
        bindText(s, 2, converters().phoneticsEntityToJson(e.getPhonetics()));
        bindText(s, 3, converters().meaningsToJson(e.getMeaningsEntity()));
        bindText(s, 4, converters().synonymsEntityToJson(e.getSynonymsEntity()));
        bindText(s, 5, converters().antonymsEntityToJson(e.getAntonymsEntity()));
        // Stored as 1 or 0 and read back as true for any non-zero value.
        s.bindLong(6, e.isFavorite() ? 1 : 0);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<HistoryDictionaryEntity>(__db) {
      @Override
      protected String createQuery() {
        // Deletes by text alone; the other fields of the passed entity are not compared.
        return "DELETE FROM `HistoryDictionaryEntity` WHERE `text` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, HistoryDictionaryEntity e) {
        bindText(s, 1, e.getText());
      }
    };
  }

  @Override
  public void addHistory(HistoryDictionaryEntity entity) {
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void updateHistory(HistoryDictionaryEntity entity) {
    // Same INSERT OR REPLACE as addHistory, so updating a text that has no row inserts it.
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void deleteHistory(List<HistoryDictionaryEntity> list) {
    // One transaction for the whole list; an empty list deletes nothing, and a text with no row is
    // skipped.
    inTransaction(() -> __delete.handleMultiple(list));
  }

  @Override
  public List<HistoryDictionaryEntity> getAllHistory() {
    // No ORDER BY, so the rows come back in whatever order SQLite returns them.
    final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("select * from  HistoryDictionaryEntity", 0);
    // This read runs directly on the caller's thread, so it too refuses to run inside a suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor c = DBUtil.query(__db, q, false, null);
    try {
      final int iText = CursorUtil.getColumnIndexOrThrow(c, "text");
      final int iPhonetics = CursorUtil.getColumnIndexOrThrow(c, "phonetics");
      final int iMeanings = CursorUtil.getColumnIndexOrThrow(c, "meaningsEntity");
      final int iSynonyms = CursorUtil.getColumnIndexOrThrow(c, "synonymsEntity");
      final int iAntonyms = CursorUtil.getColumnIndexOrThrow(c, "antonymsEntity");
      final int iFavorite = CursorUtil.getColumnIndexOrThrow(c, "isFavorite");
      final List<HistoryDictionaryEntity> result = new ArrayList<>(c.getCount());
      while (c.moveToNext()) {
        final List<PhoneticsEntity> phonetics = converters().jsonToPhoneticsEntity(text(c, iPhonetics));
        final List<MeaningsEntity> meanings = converters().jsonToMeaningsEntity(text(c, iMeanings));
        final List<SynonymsEntity> synonyms = converters().jsonToSynonymsEntity(text(c, iSynonyms));
        final List<AntonymsEntity> antonyms = converters().jsonToAntonymsEntity(text(c, iAntonyms));
        // If any of the four columns is NULL or fails to parse, the whole read throws
        // IllegalStateException, and no list is returned even for the other rows.
        if (phonetics == null || meanings == null || synonyms == null || antonyms == null) {
          throw new IllegalStateException("Expected NON-NULL lists in HistoryDictionaryEntity, but one was NULL.");
        }
        result.add(new HistoryDictionaryEntity(c.getString(iText), phonetics, meanings, synonyms, antonyms, c.getInt(iFavorite) != 0));
      }
      return result;
    } finally {
      // The cursor and the pooled query are both released as soon as this one-shot read ends,
      // whether it returned or threw.
      c.close();
      q.release();
    }
  }
}
