/*
 * Stores, deletes and streams translated-document rows in SQLite through Room. Writes go through
 * one private transaction helper that runs an insertion or deletion adapter built in the
 * constructor. The insert replaces any row with the same path, and the delete matches on path
 * alone. Reads come back as a Flow that re-runs its query whenever the DocumentEntity table
 * changes. The two JSON language columns are turned back into LanguageEntity objects through a
 * lazily fetched RoomTypeConverters instance, which reads and writes share. The write methods
 * block the calling thread until the transaction ends.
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

/** The Room DAO of DocumentDao: the DocumentEntity table (path key; languages stored as JSON). */
public final class DocumentDao_Impl implements DocumentDao {
  private final RoomDatabase __db;

  private RoomTypeConverters __converters;

  /**
   * Fetches the converter instance registered with the database on first use and caches it. It is
   * synchronized because the flow's query and the write adapters can reach it from different
   * threads.
   */
  private synchronized RoomTypeConverters converters() {
    if (__converters == null) {
      __converters = __db.getTypeConverter(RoomTypeConverters.class);
    }
    return __converters;
  }

  /**
   * Wraps one write in a transaction. If the adapter throws, setTransactionSuccessful is skipped
   * and endTransaction rolls the write back, so a multi-row delete is all or nothing. The assert
   * first rejects a call made inside a suspending Room transaction.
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
   * Gives null for an SQL NULL column, so the JSON converter sees null instead of a string.
   */
  private static String text(Cursor c, int i) {
    return c.isNull(i) ? null : c.getString(i);
  }

  /**
   * Binds SQL NULL for a null value instead of handing null to bindString.
   */
  private static void bindText(SupportSQLiteStatement s, int i, String v) {
    if (v == null) s.bindNull(i); else s.bindString(i, v);
  }

  private final EntityInsertionAdapter<DocumentEntity> __insert;

  private final EntityDeletionOrUpdateAdapter<DocumentEntity> __delete;

  public DocumentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insert = new EntityInsertionAdapter<DocumentEntity>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes this an upsert on the path key. Saving an entity whose path already has
        // a row deletes that row and writes all eight columns anew, which is how
        // addOrUpdateDocument updates.
        return "INSERT OR REPLACE INTO `DocumentEntity` (`path`,`fileName`,`fileSize`,`fileType`,`languageFrom`,`languageTo`,`timeStamp`,`isFavorite`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, DocumentEntity e) {
        bindText(s, 1, e.getPath());
        bindText(s, 2, e.getFileName());
        s.bindLong(3, e.getFileSize());
        bindText(s, 4, e.getFileType());
        // Both languages are stored as JSON text made by the converter; a null result from the
        // converter is bound as NULL.
        bindText(s, 5, converters().languageModelToJson(e.getLanguageFrom()));
        bindText(s, 6, converters().languageModelToJson(e.getLanguageTo()));
        s.bindLong(7, e.getTimeStamp());
        // SQLite has no boolean type, so isFavorite is stored as 1 or 0 and read back as true for
        // any non-zero value.
        s.bindLong(8, e.isFavorite() ? 1 : 0);
      }
    };
    this.__delete = new EntityDeletionOrUpdateAdapter<DocumentEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the path of the passed entity is bound, so its other fields play no part in which
        // row is deleted.
        return "DELETE FROM `DocumentEntity` WHERE `path` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement s, DocumentEntity e) {
        bindText(s, 1, e.getPath());
      }
    };
  }

  @Override
  public void addOrUpdateDocument(DocumentEntity entity) {
    inTransaction(() -> __insert.insert(entity));
  }

  @Override
  public void deleteDocument(DocumentEntity entity) {
    inTransaction(() -> __delete.handle(entity));
  }

  @Override
  public void deleteDocuments(List<DocumentEntity> list) {
    // handleMultiple deletes element by element inside the one transaction. An empty list deletes
    // nothing, and a path with no row is passed over without error.
    inTransaction(() -> __delete.handleMultiple(list));
  }

  @Override
  public Flow<List<DocumentEntity>> getAllDocument() {
    // Largest timeStamp first; the query takes no bind arguments.
    final RoomSQLiteQuery q = RoomSQLiteQuery.acquire("SELECT * FROM  DocumentEntity order by timeStamp desc", 0);
    // The array names the table Room watches: any committed write to DocumentEntity, including the
    // writes above, makes the flow run call() again and emit a fresh full list. The false flag
    // runs the query outside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"DocumentEntity"}, new Callable<List<DocumentEntity>>() {
      @Override
      public List<DocumentEntity> call() {
        final Cursor c = DBUtil.query(__db, q, false, null);
        try {
          final int iPath = CursorUtil.getColumnIndexOrThrow(c, "path");
          final int iName = CursorUtil.getColumnIndexOrThrow(c, "fileName");
          final int iSize = CursorUtil.getColumnIndexOrThrow(c, "fileSize");
          final int iType = CursorUtil.getColumnIndexOrThrow(c, "fileType");
          final int iFrom = CursorUtil.getColumnIndexOrThrow(c, "languageFrom");
          final int iTo = CursorUtil.getColumnIndexOrThrow(c, "languageTo");
          final int iTime = CursorUtil.getColumnIndexOrThrow(c, "timeStamp");
          final int iFavorite = CursorUtil.getColumnIndexOrThrow(c, "isFavorite");
          final List<DocumentEntity> result = new ArrayList<>(c.getCount());
          while (c.moveToNext()) {
            // A language column that is NULL, or that the converter cannot turn into an entity,
            // yields null here. The check below then throws, which fails the flow instead of
            // emitting a partial list.
            final LanguageEntity from = converters().jsonToLanguageModel(text(c, iFrom));
            final LanguageEntity to = converters().jsonToLanguageModel(text(c, iTo));
            if (from == null || to == null) {
              throw new IllegalStateException("Expected NON-NULL 'LanguageEntity', but it was NULL.");
            }
            // Arguments follow the entity's constructor order: path, name, size, type, from, to,
            // time, favorite.
            result.add(new DocumentEntity(c.getString(iPath), c.getString(iName), c.getLong(iSize), c.getString(iType),
                from, to, c.getLong(iTime), c.getInt(iFavorite) != 0));
          }
          return result;
        } finally {
          c.close();
        }
      }

      // The pooled query goes back to Room's pool only when this Callable is garbage collected,
      // because call() may run many times over the flow's life.
      @Override
      protected void finalize() {
        q.release();
      }
    });
  }
}
