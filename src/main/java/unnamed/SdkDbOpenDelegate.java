// The SDK config database's schema for Room: the 23 config tables, created on first open and dropped on a destructive migration.
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;

/**
 * The Room open delegate for version 1. TABLES drives both creation and dropping, so the two
 * always cover the same tables.
 */
public final class SdkDbOpenDelegate extends RoomOpenDelegate {
    /**
     * Each entry is a table name and its column text. The column text goes verbatim inside CREATE
     * TABLE, so it must be valid SQLite. Most tables use an auto-incremented idAuto key; the
     * billing table is keyed by its orderId text instead. Room calls createAllTables only for a
     * new file or after a destructive migration, so an entry added here appears on an installed
     * version-1 database only then.
     */
    private static final String[][] TABLES = {
            {"ik_prod_first_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adFormat` TEXT, `adNetwork` TEXT, `backupAdFormat` TEXT, `backupAdEnable` INTEGER, `timeOut` INTEGER, `timeExtend` INTEGER, `timeReload` INTEGER, `timeOutSoon` INTEGER, `timeOutWaitLoading` INTEGER, `enableTimeOutWaitLoading` INTEGER, `disableAd` INTEGER, `disableDataLocal` INTEGER, `enableBid` INTEGER, `customLabel` TEXT"},
            {"ik_sdk_hp5_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT"},
            {"ik_prod_inter_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT"},
            {"ik_sdk_custom_ncl_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT"},
            {"ik_prod_open_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT"},
            {"ik_prod_reward_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT"},
            {"ik_prod_widget_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT"},
            {"ik_sdk_gk", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inter` TEXT, `banner` TEXT, `nativeAd` TEXT, `open` TEXT, `reward` TEXT"},
            {"ik_sdk_data_o_lc", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `validDate` TEXT, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_audio_icon", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_banner_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_banner_cl_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_banner_cl_custom", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_banner_inline_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_inter_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_mrec_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_native_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_native_fs_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_open_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_reward_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_reward_inter_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `loadMode` TEXT, `maxQueue` INTEGER, `label` TEXT, `adapters` TEXT"},
            {"ik_sdk_default_config", "`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `adConfigs` TEXT"},
            {"ik_sdk_user_billing_config", "`orderId` TEXT, `endDate` TEXT, PRIMARY KEY(`orderId`)"}};

    /**
     * The database that onOpen hands each connection to.
     */
    public final IKSdkRoomDB_Impl database;

    public SdkDbOpenDelegate(IKSdkRoomDB_Impl database) {
        // Version 1, with the same string passed as both the identity hash and the legacy hash.
        super(1, "ik_sdk_db_1", "ik_sdk_db_1");
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Runs in array order. IF NOT EXISTS skips a table that is already there instead of
        // failing.
        for (String[] table : TABLES) {
            // For example, the second entry gives CREATE TABLE IF NOT EXISTS `ik_sdk_hp5_config`
            // (`idAuto` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT, `data` TEXT).
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `" + table[0] + "` (" + table[1] + ")");
        }
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Drops by name only, so every row in these tables is lost.
        for (String[] table : TABLES) {
            // IF EXISTS lets the drop pass over a table that was never created.
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table[0] + "`");
        }
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Hands each opened connection to the database's initInvalidationTracker, so Room can
        // track writes to these tables.
        database.initInvalidationTracker(connection);
    }

    /**
     * No seed rows are written when the file is first created.
     */
    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    /**
     * Nothing runs before or after a migration.
     */
    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Reports the schema as valid without reading the connection. A table on disk that differs
        // from TABLES is therefore not caught here.
        return new ValidationResult(true, null);
    }
}
