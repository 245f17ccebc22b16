package com.dortalor.android.sdk.data.db

import androidx.room.RoomDatabase

/**
 * The SDK's Room database of ad, remote and billing config (23 tables, created by IKSdkRoomDB_Impl).
 */
internal abstract class IKSdkRoomDB : RoomDatabase() {
    abstract fun commonAdsDao(): IKSdkDbDAO
}
