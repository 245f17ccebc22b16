/*
 * Implements the ad SDK's Room database. It registers 23 tables with the invalidation tracker,
 * clears the same 23 tables in clearAllTables, and supplies SdkDbOpenDelegate to open and create
 * the schema. It declares no auto-migrations and no type converters for the DAO. commonAdsDao
 * lazily creates one SdkDbDaoImpl per database instance.
 */
package com.dortalor.android.sdk.data.db;

import androidx.room.InvalidationTracker;

import com.dortalor.sdk.ik_sdk.db.SdkDbDaoImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.SdkDbOpenDelegate;

public final class IKSdkRoomDB_Impl extends IKSdkRoomDB {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Volatile so that the double-checked locking in commonAdsDao publishes a fully constructed
     * DAO to other threads.
     */
    public volatile SdkDbDaoImpl _commonAdsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, meaning no shadow tables and no views are tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // This table list must match the one in clearAllTables, so adding or removing a table
        // means editing both.
        return new InvalidationTracker(this, hashMap, hashMap2, "ik_sdk_user_billing_config","ik_sdk_data_o_lc", "ik_prod_first_config","ik_sdk_open_config",
                "ik_sdk_banner_config","ik_sdk_native_config","ik_sdk_default_config","ik_sdk_reward_config","ik_sdk_inter_config",
                "ik_prod_open_config","ik_prod_widget_config", "ik_prod_inter_config","ik_prod_reward_config", "ik_sdk_gk",
                "ik_sdk_custom_ncl_config", "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config",
                "ik_sdk_native_fs_config", "ik_sdk_audio_icon" , "ik_sdk_banner_cl_custom", "ik_sdk_reward_inter_config", "ik_sdk_hp5_config");
    }

    @Override
    public final androidx.room.RoomOpenDelegate createOpenDelegate() {
        return new SdkDbOpenDelegate(this);
    }

    public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }

    @Override
    public final void clearAllTables() {
        // Clears each listed table; false tells Room that no foreign-key handling is needed.
        performClear(false, "ik_sdk_user_billing_config","ik_sdk_data_o_lc", "ik_prod_first_config","ik_sdk_open_config",
                "ik_sdk_banner_config","ik_sdk_native_config","ik_sdk_default_config","ik_sdk_reward_config","ik_sdk_inter_config",
                "ik_prod_open_config","ik_prod_widget_config", "ik_prod_inter_config","ik_prod_reward_config", "ik_sdk_gk",
                "ik_sdk_custom_ncl_config", "ik_sdk_mrec_config", "ik_sdk_banner_inline_config", "ik_sdk_banner_cl_config",
                "ik_sdk_native_fs_config", "ik_sdk_audio_icon", "ik_sdk_banner_cl_custom", "ik_sdk_reward_inter_config", "ik_sdk_hp5_config");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecsMap) {
        // Returns a new empty list on each call, so no automatic migrations run.
        return new ArrayList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap map = new HashMap();
        // Maps the DAO class to an empty list, declaring that it needs no type converters.
        map.put(IKSdkDbDAO.class, Collections.emptyList());
        return map;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final IKSdkDbDAO commonAdsDao() {
        // The first check avoids locking once the DAO exists. The second check inside the lock
        // stops two threads from each creating an instance.
        if (_commonAdsDao != null) {
            return _commonAdsDao;
        } else {
            synchronized (this) {
                if(_commonAdsDao == null) {
                    _commonAdsDao = new SdkDbDaoImpl(this);
                }
                return _commonAdsDao;
            }
        }
    }
}
