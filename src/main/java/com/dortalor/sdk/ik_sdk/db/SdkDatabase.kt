package com.dortalor.sdk.ik_sdk.db

import androidx.room.Room
import com.dortalor.android.sdk.data.db.IKSdkDbDAO
import com.dortalor.android.sdk.data.db.IKSdkRoomDB
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK's local config database (IKSdkRoomDB, file "ik_sdk_db"), opened on first use with the
 * application context SdkInitializer holds, and the per-screen config reads built on its DAO.
 */
object SdkDatabase {
    private const val DB_NAME = "ik_sdk_db"

    @Volatile
    private var database: IKSdkRoomDB? = null

    /** The DAO, or null while the SDK has no application context. */
    @JvmStatic
    internal fun dao(): IKSdkDbDAO? {
        database?.let { return it.commonAdsDao() }
        val context = SdkInitializer.appContext ?: return null
        return synchronized(this) {
            val db = database ?: Room.databaseBuilder(context, IKSdkRoomDB::class.java, DB_NAME)
                .fallbackToDestructiveMigration(true)
                .build()
                .also { database = it }
            db.commonAdsDao()
        }
    }

    /** Widget config of one screen. */
    suspend fun getWidgetDetail(screenName: String): IKSdkProdWidgetDetailDto? = withContext(Dispatchers.IO) {
        runCatching { dao()?.getConfigWidget()?.data?.firstOrNull { it.screenName == screenName } }.getOrNull()
    }

    /** Custom native ("ncl") config of one screen. */
    suspend fun getCustomNclDetail(screenName: String): IKSdkCustomNCLDetailDto? = withContext(Dispatchers.IO) {
        runCatching { dao()?.getConfigNCL()?.data?.firstOrNull { it.screenName == screenName } }.getOrNull()
    }
}
