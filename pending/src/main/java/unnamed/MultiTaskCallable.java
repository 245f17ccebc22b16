/*
 * Runs one task per instance, chosen by kind. Kinds 0 to 3 run a Room query on the app database
 * and map every row to an entity list: conversations, documents, favorites or history. Kind 4
 * reads a single long from the work database, kind 5 runs a Runnable and returns a stored value,
 * and kind 6 processes an input on a task runner between open and close calls. Any other kind
 * translates a string through the native translator. For the query kinds, finalize releases the
 * RoomQuery held in argument, so the query must stay unreleased until this object is collected.
 */
package unnamed;

import android.database.Cursor;

import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.internal.mlkit_vision_common.zzlx;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.nl.translate.internal.TranslateJni;
import com.google.mlkit.nl.translate.internal.zzm;
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase_Impl;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationsEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.DocumentEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.FavoriteEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.HistoryEntity;
import com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs one of several database queries, a translation or a plain task, picked by {@code kind}.
 */
public final class MultiTaskCallable implements Callable {
    /**
     * Picks the branch in call, finalize and toString. Values 0 to 6 have their own branches, and
     * any other value means translation.
     */
    public final int kind;
    /**
     * Holds the RoomQuery for kinds 0 to 4, the Runnable for kind 5, the task runner for kind 6,
     * and the translator otherwise.
     */
    public final Object argument;
    /**
     * Holds the database owner for kinds 0 to 4, the result to return for kind 5, the task input
     * for kind 6, and the source text otherwise.
     */
    public final Object value;

    /**
     * Takes the argument before the value, the reverse of the query constructor at the bottom.
     */
    public MultiTaskCallable(int n, Object object, Object object2) {
        kind = n;
        argument = object;
        value = object2;
    }

    @Override
    public Object call() throws MlKitException {
        // In every branch object is the value and object2 is the argument; each cast below relies
        // on that pairing.
        Object object = this.value;
        Object object2 = this.argument;
        switch (this.kind) {
            default: {
                // When fields h and i are equal, the source text is returned unchanged and no
                // native call is made.
                if (((TranslateJni)object2).h.equals(((TranslateJni)object2).i)) return object;
                try {
                    // The text crosses the native boundary as UTF-8 bytes in both directions, with
                    // field j passed as the first native argument.
                    String string2 = new String(((TranslateJni)object2).nativeTranslate(((TranslateJni)object2).j, ((String)object).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
                    return string2;
                }
                catch (zzm zzm2) {
                    // A native failure becomes an MlKitException with code 2 that keeps the
                    // original as its cause.
                    throw new MlKitException("Error translating", 2, zzm2);
                }
            }
            case 6: {
                TaskRunnerBase runner = (VisionTaskRunner)object2;
                TaskInput input = (TaskInput)object;
                // The zzlx object is opened with zzb before processing and closed on both the
                // success and failure paths, in the same way as try-with-resources.
                zzlx trace = zzlx.zze("");
                trace.zzb();
                TaskResult result;
                try {
                    result = runner.worker.process(input);
                }
                catch (Throwable throwable) {
                    // On failure the object is still closed. If close throws too, that second
                    // error is attached to the first as suppressed, and the first is rethrown.
                    try {
                        trace.close();
                    }
                    catch (Throwable throwable2) {
                        try {
                            Object[] arguments = {throwable2};
                            Class[] types = {Throwable.class};
                            // addSuppressed is reached through reflection, and any error while
                            // looking it up or invoking it is swallowed so the original throwable
                            // still propagates.
                            Throwable.class.getDeclaredMethod("addSuppressed", types).invoke(throwable, arguments);
                        }
                        catch (Exception exception) {
                            // Attaching the suppressed exception is best effort.
                        }
                    }
                    throw throwable;
                }
                // Runs only after a successful process call, because the catch branch has already
                // closed on failure.
                trace.close();
                return result;
            }
            case 5: {
                ((Runnable)object2).run();
                // Whatever the Runnable does, kind 5 returns the stored value, which can be null.
                return object;
            }
            case 4: {
                Cursor cursor = ((WorkDatabase_Impl)((WorkDatabaseHolder)object).database).query((RoomQuery)object2, null);
                try {
                    boolean bl = cursor.moveToFirst();
                    // Returns null for an empty result or a NULL first column. Otherwise it
                    // returns the first row's first column as a Long and ignores any further rows.
                    if (bl && !cursor.isNull(0)) {
                        return Long.valueOf(cursor.getLong(0));
                    }
                    return null;
                }
                finally {
                    // The cursor is closed on every path, including the null return and any
                    // exception while reading.
                    cursor.close();
                }
            }
            case 3: {
                GoogleCredentialsBuilderBase dao = (GoogleCredentialsBuilderBase)object;
                Cursor cursor = ((AppDatabase_Impl)dao.database).query((RoomQuery)object2, null);
                try {
                    // Column positions are looked up by name once before the loop and reused for
                    // every row.
                    int n = CursorColumns.getColumnIndex(cursor, "timeStamp");
                    int n2 = CursorColumns.getColumnIndex(cursor, "languageFrom");
                    int n3 = CursorColumns.getColumnIndex(cursor, "languageTo");
                    int n4 = CursorColumns.getColumnIndex(cursor, "text");
                    int n5 = CursorColumns.getColumnIndex(cursor, "translatedText");
                    // The list is sized to the row count so it never has to grow.
                    ArrayList<HistoryEntity> arrayList = new ArrayList<HistoryEntity>(cursor.getCount());
                    // A fresh cursor sits before the first row, so moveToNext visits every row,
                    // and an empty result gives an empty list.
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(n);
                        // A NULL column is passed to the converter as a null string. If the
                        // converter returns null, the whole query aborts with
                        // IllegalStateException and the rows read so far are discarded.
                        String string = cursor.isNull(n2) ? null : cursor.getString(n2);
                        LanguageEntity languageEntity = GoogleCredentialsBuilderBase.createConverters(dao).jsonToLanguageModel(string);
                        if (languageEntity == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String string2 = cursor.isNull(n3) ? null : cursor.getString(n3);
                        LanguageEntity languageEntity2 = GoogleCredentialsBuilderBase.createConverters(dao).jsonToLanguageModel(string2);
                        if (languageEntity2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity', but it was NULL.");
                        }
                        // text and translatedText are read without a null check and passed
                        // straight into the entity.
                        String string3 = cursor.getString(n4);
                        String string4 = cursor.getString(n5);
                        arrayList.add(new HistoryEntity(l, languageEntity, languageEntity2, string3, string4));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            case 2: {
                // Uses the same five columns and checks as kind 3, but builds FavoriteEntity rows
                // and converts through getHistoryConverter.
                EmojiMetadataRepo repo = (EmojiMetadataRepo)object;
                Cursor cursor = ((AppDatabase_Impl)repo.database).query((RoomQuery)object2, null);
                try {
                    int n = CursorColumns.getColumnIndex(cursor, "timeStamp");
                    int n6 = CursorColumns.getColumnIndex(cursor, "languageFrom");
                    int n7 = CursorColumns.getColumnIndex(cursor, "languageTo");
                    int n8 = CursorColumns.getColumnIndex(cursor, "text");
                    int n9 = CursorColumns.getColumnIndex(cursor, "translatedText");
                    // Preallocated from the row count, as in the history branch.
                    ArrayList<FavoriteEntity> arrayList = new ArrayList<FavoriteEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long l = cursor.getLong(n);
                        String string = cursor.isNull(n6) ? null : cursor.getString(n6);
                        LanguageEntity languageEntity = EmojiMetadataRepo.getHistoryConverter(repo).jsonToLanguageModel(string);
                        if (languageEntity == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String string5 = cursor.isNull(n7) ? null : cursor.getString(n7);
                        LanguageEntity languageEntity2 = EmojiMetadataRepo.getHistoryConverter(repo).jsonToLanguageModel(string5);
                        if (languageEntity2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String string6 = cursor.getString(n8);
                        String string4 = cursor.getString(n9);
                        // The arguments are ordered timestamp, source language, target language,
                        // text, translated text, matching the column lookups above.
                        arrayList.add(new FavoriteEntity(l, languageEntity, languageEntity2, string6, string4));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            case 1: {
                // Reads document rows: three strings and a size, two language columns that must
                // convert to non-null, a timestamp and a favorite flag.
                EmojiMetadataRepo repo = (EmojiMetadataRepo)object;
                Cursor cursor = ((AppDatabase_Impl)repo.database).query((RoomQuery)object2, null);
                try {
                    int n = CursorColumns.getColumnIndex(cursor, "path");
                    int n10 = CursorColumns.getColumnIndex(cursor, "fileName");
                    int n11 = CursorColumns.getColumnIndex(cursor, "fileSize");
                    int n12 = CursorColumns.getColumnIndex(cursor, "fileType");
                    int n13 = CursorColumns.getColumnIndex(cursor, "languageFrom");
                    int n14 = CursorColumns.getColumnIndex(cursor, "languageTo");
                    int n15 = CursorColumns.getColumnIndex(cursor, "timeStamp");
                    int n16 = CursorColumns.getColumnIndex(cursor, "isFavorite");
                    ArrayList<DocumentEntity> arrayList = new ArrayList<DocumentEntity>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String string7 = cursor.getString(n);
                        String string8 = cursor.getString(n10);
                        long l = cursor.getLong(n11);
                        String string9 = cursor.getString(n12);
                        String string = cursor.isNull(n13) ? null : cursor.getString(n13);
                        // This branch converts through getLanguageConverter instead of the history
                        // converter used in kind 2.
                        LanguageEntity languageEntity = EmojiMetadataRepo.getLanguageConverter(repo).jsonToLanguageModel(string);
                        if (languageEntity == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity', but it was NULL.");
                        }
                        String string10 = cursor.isNull(n14) ? null : cursor.getString(n14);
                        LanguageEntity languageEntity2 = EmojiMetadataRepo.getLanguageConverter(repo).jsonToLanguageModel(string10);
                        if (languageEntity2 == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.raltevo.all.language.translate.camera.voice.data.local.entities.LanguageEntity', but it was NULL.");
                        }
                        long l2 = cursor.getLong(n15);
                        int n17 = cursor.getInt(n16);
                        // SQLite has no boolean type, so the flag is stored as an int, and any
                        // nonzero value counts as true: 1 gives true, 0 gives false.
                        boolean bl = n17 != 0;
                        arrayList.add(new DocumentEntity(string7, string8, l, string9, languageEntity, languageEntity2, l2, bl));
                    }
                    return arrayList;
                }
                finally {
                    cursor.close();
                }
            }
            // Case 0 has no body and leaves the switch, so it runs the conversation query that
            // follows.
            case 0: 
        }
        // Only kind 0 reaches this point, because every other branch returns or throws. Each row
        // becomes a ConversationsEntity built from timeStamp and a conversation list parsed from
        // the languageFrom column.
        GoogleCredentialsBuilderBase dao = (GoogleCredentialsBuilderBase)object;
        Cursor cursor = ((AppDatabase_Impl)dao.database).query((RoomQuery)object2, null);
        try {
            int n18 = CursorColumns.getColumnIndex(cursor, "timeStamp");
            int n19 = CursorColumns.getColumnIndex(cursor, "languageFrom");
            ArrayList<ConversationsEntity> arrayList = new ArrayList<ConversationsEntity>(cursor.getCount());
            while (cursor.moveToNext()) {
                long l = cursor.getLong(n18);
                String string11 = cursor.isNull(n19) ? null : cursor.getString(n19);
                List<ConversationEntity> list = dao.getConverters().jsonToConversationEntity(string11);
                // A null parse result aborts the whole query rather than skipping that row.
                if (list == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.raltevo.all.language.translate.camera.voice.data.local.entities.ConversationEntity>', but it was NULL.");
                }
                arrayList.add(new ConversationsEntity(l, list));
            }
            return arrayList;
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Kinds 0 to 4 release their RoomQuery here instead of calling super.finalize. The other kinds
     * only call the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            default: {
                super.finalize();
                break;
            }
            case 4: {
                ((RoomQuery)this.argument).release();
                break;
            }
            case 3: {
                ((RoomQuery)this.argument).release();
                break;
            }
            case 2: {
                ((RoomQuery)this.argument).release();
                break;
            }
            case 1: {
                ((RoomQuery)this.argument).release();
                break;
            }
            case 0: {
                ((RoomQuery)this.argument).release();
            }
        }
    }

    /**
     * Only kind 5 gets a custom description, showing the Runnable and its stored result; every
     * other kind uses the default.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5: {
                return "Callable(task: " + (Runnable)this.argument + ", result: " + this.value + ')';
            }
        }
        return super.toString();
    }

    /**
     * Used for the query kinds. The database owner goes to value and the query to argument, which
     * are the casts call and finalize expect.
     */
    public MultiTaskCallable(Object object, RoomQuery query, int n) {
        kind = n;
        value = object;
        argument = query;
    }
}
