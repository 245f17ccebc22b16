/*
 * Room's open helper calls createAllTables when the file is new and then onCreate. It calls
 * dropAllTables when it rebuilds the schema destructively, and onOpen each time the database
 * opens. The five CREATE statements and the five DROP statements name the same tables. The hash
 * row written at creation is what the helper compares against on later opens.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase_Impl;

import java.util.List;

/**
 * The schema of AppDatabase for its open helper: creates and drops the five tables (one per entity,
 * keyed as the entities declare) and hands the open and create events to the database and its
 * callbacks. The list and language columns hold the JSON of RoomTypeConverters.
 */
public final class AppDatabaseDelegate extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    public AppDatabaseDelegate(AppDatabase_Impl database) {
        // The schema version is 1; the helper compares it with the version stored in the file to
        // decide whether a migration runs.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Rows are keyed by timeStamp, so no two history rows can share a timestamp;
        // FavoriteEntity below follows the same rule.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteEntity` (`timeStamp` INTEGER NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `text` TEXT NOT NULL, `translatedText` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Keyed by the word itself, so each word has at most one history row; isFavorite holds a
        // boolean as 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryDictionaryEntity` (`text` TEXT NOT NULL, `phonetics` TEXT NOT NULL, `meaningsEntity` TEXT NOT NULL, `synonymsEntity` TEXT NOT NULL, `antonymsEntity` TEXT NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`text`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationsEntity` (`timeStamp` INTEGER NOT NULL, `conversations` TEXT NOT NULL, PRIMARY KEY(`timeStamp`))");
        // Keyed by the file path, so each document path has at most one row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DocumentEntity` (`path` TEXT NOT NULL, `fileName` TEXT NOT NULL, `fileSize` INTEGER NOT NULL, `fileType` TEXT NOT NULL, `languageFrom` TEXT NOT NULL, `languageTo` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL, PRIMARY KEY(`path`))");
        // A single row with id 42 holds the schema's identity hash; INSERT OR REPLACE keeps it as
        // one row if this runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c34021eb9bd729aef7824eaefbe2fa26')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `HistoryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `FavoriteEntity`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryDictionaryEntity`");
        db.execSQL("DROP TABLE IF EXISTS `ConversationsEntity`");
        db.execSQL("DROP TABLE IF EXISTS `DocumentEntity`");
        // The list is null when no callbacks were registered; otherwise each callback hears of the
        // destructive rebuild after the tables are gone.
        List callbacks = AppDatabase_Impl.getCallbacksForDrop(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List callbacks = AppDatabase_Impl.getCallbacksForCreate(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onCreate(db);
            }
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // The database is attached and its invalidation tracker set up before the open callbacks
        // run, so those callbacks work with a ready database.
        AppDatabase_Impl.setDatabase(database, db);
        AppDatabase_Impl.initInvalidationTracker(database, db);
        List callbacks = AppDatabase_Impl.getCallbacksForOpen(database);
        if (callbacks != null) {
            for (Object callback : callbacks) {
                ((RoomDatabase.Callback) callback).onOpen(db);
            }
        }
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Any schema found in the file passes; no table or column is checked against the entities.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
