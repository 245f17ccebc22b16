/*
 * Room insert adapters for the SDK's config tables. Each writer names a table and its columns, and
 * SdkRowWriter turns them into one INSERT OR REPLACE statement with `idAuto` first. Each bind
 * passes the row's values to bindAll in the same order as the column string. List and object
 * fields become text through the DAO's converters before they are bound. Values are matched to
 * columns by position only, so a column added to the string needs its value added at the same
 * place in bind.
 */
package com.dortalor.sdk.ik_sdk.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBaseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto

/** Binds [values] in order (1-based); null binds NULL, Boolean 1/0. */
private fun SQLiteStatement.bindAll(vararg values: Any?) = values.forEachIndexed { i, v ->
    when (v) {
        // The type decides the bind: any Number goes through toLong, so a fractional value is cut
        // (2.7 binds 2), and any other non-null value binds its toString text.
        null -> bindNull(i + 1)
        is Boolean -> bindLong(i + 1, if (v) 1L else 0L)
        is Number -> bindLong(i + 1, v.toLong())
        else -> bindText(i + 1, v.toString())
    }
}

/** Room insert adapter of one config table: `idAuto` (0 = new row) then [columns]. */
abstract class SdkRowWriter<T : Any>(private val table: String, private val columns: String) : EntityInsertAdapter<T>() {
    /**
     * For table "t" with columns "label,data" this gives INSERT OR REPLACE INTO `t`
     * (`idAuto`,`label`,`data`) VALUES (nullif(?, 0),?,?). There is one "?" per comma-separated
     * column, plus the nullif one for idAuto, and nullif stores an id of 0 as NULL.
     */
    override fun createQuery() = "INSERT OR REPLACE INTO `$table` (`idAuto`,`" + columns.replace(",", "`,`") + "`) VALUES (nullif(?, 0)" + ",?".repeat(columns.split(",").size) + ")"
}

/** A format config row: loadMode, maxQueue, label, adapters. */
abstract class SdkFormatWriter<T : IKSdkBaseDto>(private val dao: SdkDbDaoImpl, table: String, private val id: (T) -> Int) : SdkRowWriter<T>(table, "loadMode,maxQueue,label,adapters") {
    /**
     * Five values are bound: the id from the constructor's lambda, then loadMode, maxQueue, label,
     * and adapters as converter text, in the order of the column string.
     */
    override fun bind(statement: SQLiteStatement, entity: T) =
        statement.bindAll(id(entity), entity.loadMode, entity.maxQueue, entity.label, dao.__ikAdapterDtoConverter.fromList(entity.adapters))
}

/**
 * The six format writers differ only in their table name. Each takes its id from idAuto.
 */
class SdkInterWriter(dao: SdkDbDaoImpl) : SdkFormatWriter<IKSdkInterDto>(dao, "ik_sdk_inter_config", { it.idAuto })
class SdkOpenWriter(dao: SdkDbDaoImpl) : SdkFormatWriter<IKSdkOpenDto>(dao, "ik_sdk_open_config", { it.idAuto })
class SdkNativeWriter(dao: SdkDbDaoImpl) : SdkFormatWriter<IKSdkNativeDto>(dao, "ik_sdk_native_config", { it.idAuto })
class SdkBannerWriter(dao: SdkDbDaoImpl) : SdkFormatWriter<IKSdkBannerDto>(dao, "ik_sdk_banner_config", { it.idAuto })
class SdkRewardWriter(dao: SdkDbDaoImpl) : SdkFormatWriter<IKSdkRewardDto>(dao, "ik_sdk_reward_config", { it.idAuto })
class SdkRewardInterWriter(dao: SdkDbDaoImpl) : SdkFormatWriter<IKSdkRewardInterDto>(dao, "ik_sdk_reward_inter_config", { it.idAuto })

/**
 * validDate comes first here, ahead of the four format columns, so this writer binds six values.
 */
internal class DataOpLocalWriter(private val dao: SdkDbDaoImpl) : SdkRowWriter<IKSdkDataOpLocalDto>("ik_sdk_data_o_lc", "validDate,loadMode,maxQueue,label,adapters") {
    override fun bind(statement: SQLiteStatement, entity: IKSdkDataOpLocalDto) =
        statement.bindAll(entity.idAuto, entity.validDate, entity.loadMode, entity.maxQueue, entity.label, dao.__ikAdapterDtoConverter.fromList(entity.adapters))
}

/**
 * A null idAuto binds 0, which nullif stores as NULL. Each of the five formats is written as its
 * own text through fromObject.
 */
class GkAdWriter(private val dao: SdkDbDaoImpl) : SdkRowWriter<IKGkAdDto>("ik_sdk_gk", "inter,banner,nativeAd,open,reward") {
    override fun bind(statement: SQLiteStatement, entity: IKGkAdDto) = with(dao.__ikAdapterDtoConverter) {
        statement.bindAll(entity.idAuto ?: 0, fromObject(entity.inter), fromObject(entity.banner), fromObject(entity.nativeAd), fromObject(entity.open), fromObject(entity.reward))
    }
}

class BackupAdWriter(private val dao: SdkDbDaoImpl) : SdkRowWriter<IKSdkBackupAdDto>("ik_sdk_default_config", "adConfigs") {
    override fun bind(statement: SQLiteStatement, entity: IKSdkBackupAdDto) =
        statement.bindAll(entity.idAuto, dao.__ikSdkAdDefaultConfigConverter.fromList(entity.adConfigs))
}

/**
 * There are fourteen columns after idAuto, and bind passes them in the same order. Boolean flags
 * are stored as 1 or 0, and no converter is needed.
 */
class FirstAdWriter2 : SdkRowWriter<IKSdkFirstAdDto>("ik_prod_first_config",
    "adFormat,adNetwork,backupAdFormat,backupAdEnable,timeOut,timeExtend,timeReload,timeOutSoon,timeOutWaitLoading,enableTimeOutWaitLoading,disableAd,disableDataLocal,enableBid,customLabel") {
    override fun bind(statement: SQLiteStatement, entity: IKSdkFirstAdDto) = with(entity) {
        statement.bindAll(idAuto, adFormat, adNetwork, backupAdFormat, backupAdEnable, timeOut, timeExtend, timeReload, timeOutSoon, timeOutWaitLoading, enableTimeOutWaitLoading, disableAd, disableDataLocal, enableBid, customLabel)
    }
}

/** A per-screen config row: label and its data list as JSON. */
abstract class SdkDataWriter<T : Any>(table: String, private val row: (T) -> Triple<Int, String?, String?>) : SdkRowWriter<T>(table, "label,data") {
    /**
     * The lambda's Triple supplies the id, the label and the data list already turned into text,
     * bound in that order.
     */
    override fun bind(statement: SQLiteStatement, entity: T) = row(entity).let { statement.bindAll(it.first, it.second, it.third) }
}

/**
 * These writers differ in table and converter. Each turns its data list into text with its own DAO
 * converter.
 */
class ProdOpenWriter(dao: SdkDbDaoImpl) : SdkDataWriter<IKSdkProdOpenDto>("ik_prod_open_config", { Triple(it.idAuto, it.label, dao.__ikSdkProdOpenDetailDtoConverter.fromList(it.data)) })
class ProdRewardWriter(dao: SdkDbDaoImpl) : SdkDataWriter<IKSdkProdRewardDto>("ik_prod_reward_config", { Triple(it.idAuto, it.label, dao.__ikSdkProdRewardDetailDtoConverter.fromList(it.data)) })
class ProdInterWriter(dao: SdkDbDaoImpl) : SdkDataWriter<IKSdkProdInterDto>("ik_prod_inter_config", { Triple(it.idAuto, it.label, dao.__ikSdkProdInterDetailDtoConverter.fromList(it.data)) })
class ProdWidgetWriter(dao: SdkDbDaoImpl) : SdkDataWriter<IKSdkProdWidgetDto>("ik_prod_widget_config", { Triple(it.idAuto, it.label, dao.__ikSdkProdWidgetDetailDtoConverter.fromList(it.data)) })
class CustomNclWriter(dao: SdkDbDaoImpl) : SdkDataWriter<IKSdkCustomNCLDto>("ik_sdk_custom_ncl_config", { Triple(it.idAuto, it.label, dao.__ikSdkCustomNCLConverter.fromList(it.data)) })
class Hp5Writer(dao: SdkDbDaoImpl) : SdkDataWriter<IKSdkHp5Dto>("ik_sdk_hp5_config", { Triple(it.idAuto, it.label, dao.__ikSdkProdHp5Converter.fromList(it.data)) })
