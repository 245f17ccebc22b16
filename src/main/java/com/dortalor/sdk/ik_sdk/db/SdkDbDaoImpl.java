/*
 * Stores the SDK's ad and billing configuration in Room tables and reads it back as DTOs. Every
 * public interface method passes a lambda or method reference to DBUtil.performBlocking. Inserts
 * run in a read-write transaction and forward to one of the writer fields. Deletes run a single
 * DELETE on one table. Reads run SELECT * and map the first row (for the two list getters, every
 * row) into a DTO, decoding serialized text columns through the converter fields. Helpers that use
 * a converter are instance methods and the rest are static, which is why the calls mix this:: and
 * SdkDbDaoImpl:: references.
 */
package com.dortalor.sdk.ik_sdk.db;

import com.dortalor.android.sdk.data.converter.IKAdapterDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkAdDefaultConfigConverter;
import com.dortalor.android.sdk.data.converter.IKSdkCustomNCLConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdHp5Converter;
import com.dortalor.android.sdk.data.converter.IKSdkProdInterDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdOpenDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdRewardDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdWidgetDetailDtoConverter;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB_Impl;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdHp5Dto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements IKSdkDbDAO on top of IKSdkRoomDB_Impl. The public interface methods pass __db and an
 * invoker object to androidx.room.util.a.c. The query, clear and write helpers further down run
 * their SQL on the SQLiteConnection they are handed.
 */
public final class SdkDbDaoImpl implements IKSdkDbDAO {

    /**
     * Writer behind insertAllUserBilling, which passes it the whole list in one call. Like
     * firstAdWriter, it is built without a reference to this DAO. Most other writers receive one.
     */
    public final UserBillingConfigDao userBillingWriter;
    /**
     * Used only by writeBackup. The matching read and clear helpers, queryBackupAd and
     * clearBackupConfig, both work on ik_sdk_default_config.
     */
    public final BackupAdWriter backupWriter;
    /**
     * Used only by writeGkAd. The matching read and clear helpers work on ik_sdk_gk, whose five ad
     * columns each hold one serialized IKAdapterDto.
     */
    public final GkAdWriter gkWriter;
    /**
     * Shared by two wrappers: writeDataOpLocal passes a single IKSdkDataOpLocalDto and
     * writeDataOpLocalList passes a raw List, so its insert is called with both shapes.
     */
    public final DataOpLocalWriter dataOpLocalWriter;
    /**
     * This writer and the five below it each back one insertSDK* method. Their matching query
     * helpers read tables that share the idAuto, loadMode, maxQueue, label and adapters columns.
     */
    public final SdkInterWriter interWriter;
    public final SdkOpenWriter openWriter;
    public final SdkNativeWriter nativeWriter;
    public final SdkBannerWriter bannerWriter;
    public final SdkRewardWriter rewardWriter;
    public final SdkRewardInterWriter rewardInterWriter;
    /**
     * Built with no arguments. It backs insertSDKFirstAd, whose read side queryFirstAdConfig maps
     * fifteen columns from ik_prod_first_config.
     */
    public final FirstAdWriter2 firstAdWriter;
    /**
     * The four prod writers back the insertConfig* methods. Their matching query helpers read
     * ik_prod_*_config tables that have only idAuto, label and a serialized data column.
     */
    public final ProdOpenWriter prodOpenWriter;
    public final ProdRewardWriter prodRewardWriter;
    public final ProdInterWriter prodInterWriter;
    public final ProdWidgetWriter prodWidgetWriter;
    /**
     * Backs insertConfigNCL. The matching helpers use ik_sdk_custom_ncl_config, which has the same
     * three-column shape as the prod tables.
     */
    public final CustomNclWriter customNclWriter;
    /**
     * This field and the five below it are called only through their write* wrappers here. Their
     * matching query helpers read the same five-column layout as the SDK ad tables.
     */
    public final BannerInlineConfigDao bannerInlineWriter;
    public final MrecConfigDao mrecWriter;
    public final BannerCollapseConfigDao bannerCollapseWriter;
    public final NativeFullScreenConfigDao nativeFullScreenWriter;
    public final AudioIconConfigDao audioIconWriter;
    public final BannerCollapseCustomConfigDao bannerCollapseCustomWriter;
    /**
     * Backs insertConfigHp5. The read side, queryHp5Config, decodes the data column through
     * __ikSdkProdHp5Converter.
     */
    public final Hp5Writer hp5Writer;
    /**
     * Passed as the first argument of every performBlocking call. The SQLiteConnection each helper
     * receives comes from this database.
     */
    public final IKSdkRoomDB_Impl __db;
    /**
     * Used only by queryBackupAd. Its toList call returns a Map<String, IKAdapterDto> built from
     * the adConfigs text column.
     */
    public final IKSdkAdDefaultConfigConverter __ikSdkAdDefaultConfigConverter = new IKSdkAdDefaultConfigConverter();
    /**
     * Decodes adapter columns in two forms. toObject turns each of queryGkAd's five columns into a
     * single IKAdapterDto, and toList turns every adapters column into a list.
     */
    public final IKAdapterDtoConverter __ikAdapterDtoConverter = new IKAdapterDtoConverter();
    /**
     * Each of these six converters serves exactly one query helper, turning its data column into a
     * typed list. The converters are field initializers, so they run before the constructor body
     * and are already set when the writers receive this.
     */
    public final IKSdkProdOpenDetailDtoConverter __ikSdkProdOpenDetailDtoConverter = new IKSdkProdOpenDetailDtoConverter();
    public final IKSdkProdRewardDetailDtoConverter __ikSdkProdRewardDetailDtoConverter = new IKSdkProdRewardDetailDtoConverter();
    public final IKSdkProdInterDetailDtoConverter __ikSdkProdInterDetailDtoConverter = new IKSdkProdInterDetailDtoConverter();
    public final IKSdkProdWidgetDetailDtoConverter __ikSdkProdWidgetDetailDtoConverter = new IKSdkProdWidgetDetailDtoConverter();
    public final IKSdkCustomNCLConverter __ikSdkCustomNCLConverter = new IKSdkCustomNCLConverter();
    public final IKSdkProdHp5Converter __ikSdkProdHp5Converter = new IKSdkProdHp5Converter();

    /**
     * Assigns __db, then builds each writer once. The writers live as long as this DAO and are
     * reused by every insert. Because the converter fields are initialized first, a writer that
     * reads them through this sees them set.
     */
    public SdkDbDaoImpl(IKSdkRoomDB_Impl database) {
        this.__db = database;
        this.userBillingWriter = new UserBillingConfigDao();
        this.backupWriter = new BackupAdWriter(this);
        this.gkWriter = new GkAdWriter(this);
        this.dataOpLocalWriter = new DataOpLocalWriter(this);
        this.interWriter = new SdkInterWriter(this);
        this.openWriter = new SdkOpenWriter(this);
        this.nativeWriter = new SdkNativeWriter(this);
        this.bannerWriter = new SdkBannerWriter(this);
        this.rewardWriter = new SdkRewardWriter(this);
        this.rewardInterWriter = new SdkRewardInterWriter(this);
        this.firstAdWriter = new FirstAdWriter2();
        this.prodOpenWriter = new ProdOpenWriter(this);
        this.prodRewardWriter = new ProdRewardWriter(this);
        this.prodInterWriter = new ProdInterWriter(this);
        this.prodWidgetWriter = new ProdWidgetWriter(this);
        this.customNclWriter = new CustomNclWriter(this);
        this.bannerInlineWriter = new BannerInlineConfigDao(this);
        this.mrecWriter = new MrecConfigDao(this);
        this.bannerCollapseWriter = new BannerCollapseConfigDao(this);
        this.nativeFullScreenWriter = new NativeFullScreenConfigDao(this);
        this.audioIconWriter = new AudioIconConfigDao(this);
        this.bannerCollapseCustomWriter = new BannerCollapseCustomConfigDao(this);
        this.hp5Writer = new Hp5Writer(this);
    }

    /**
     * A typical write path. It null-checks the argument, then calls performBlocking with
     * isReadOnly false and inTransaction true. The writer therefore runs on a writable connection
     * inside a transaction, and an exception thrown by the insert rolls that transaction back.
     */
    @Override
    public final void insertSDKInter(final IKSdkInterDto dto) {
        // Called only for the NullPointerException it throws on a null argument. That exception is
        // raised before any connection is taken or transaction opened.
        dto.getClass();
        // The lambda captures dto and receives the connection. writeSdkInter returns null, which
        // becomes performBlocking's unused result.
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeSdkInter(dto, c));
    }

    /**
     * Single-object counterpart of insertAllOpenDefault; both go through dataOpLocalWriter.
     * getOpenDefaultDto returns only the first row of ik_sdk_data_o_lc, so after several inserts
     * it may not return this one.
     */
    @Override
    public final void insertOpenDefault(final IKSdkDataOpLocalDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeDataOpLocal(dto, c));
    }

    /**
     * Goes through prodOpenWriter. getConfigOpen reads back from ik_prod_open_config and decodes
     * its data column into IKSdkProdOpenDetailDto items. deleteAllSDKConfigOpen clears that table.
     */
    @Override
    public final void insertConfigOpen(final IKSdkProdOpenDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeProdOpen(dto, c));
    }

    /**
     * SDK-side reward write through rewardWriter; its read and delete use ik_sdk_reward_config. Do
     * not confuse it with insertConfigReward, whose read and delete use ik_prod_reward_config and
     * the three-column shape.
     */
    @Override
    public final void insertSDKReward(final IKSdkRewardDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeSdkReward(dto, c));
    }

    /**
     * Writes a raw List through dataOpLocalWriter in one transaction. If the writer throws
     * partway, the rows written earlier in this call are rolled back with it. getAllOpenDefault
     * returns every row.
     */
    @Override
    public final void insertAllOpenDefault(final List list) {
        // Only the list reference is null-checked here. Null elements reach the writer unchecked.
        list.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeDataOpLocalList(list, c));
    }

    /**
     * Goes through customNclWriter. getConfigNCL reads the first row of ik_sdk_custom_ncl_config
     * back, and deleteAllSDKConfigNCL empties it.
     */
    @Override
    public final void insertConfigNCL(final IKSdkCustomNCLDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeCustomNcl(dto, c));
    }

    /**
     * Goes through backupWriter. getBackupDto reads ik_sdk_default_config back, with a nullable
     * idAuto and a map of adapter configs keyed by string.
     */
    @Override
    public final void insertBackup(final IKSdkBackupAdDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeBackup(dto, c));
    }

    /**
     * Writes the whole billing list through userBillingWriter in one transaction. Rows are later
     * found one at a time by orderId in getUserBillingDto, or all together in getAllUserBilling.
     */
    @Override
    public final void insertAllUserBilling(final List list) {
        list.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeUserBillings(list, c));
    }

    /**
     * Goes through nativeWriter. getSDKNative reads ik_sdk_native_config back, and
     * deleteAllSDKNative clears it.
     */
    @Override
    public final void insertSDKNative(final IKSdkNativeDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeSdkNative(dto, c));
    }

    /**
     * Goes through hp5Writer. getConfigHp5 reads back the first row of ik_sdk_hp5_config, and
     * deleteAllSDKConfigHp5 clears it.
     */
    @Override
    public final void insertConfigHp5(final IKSdkHp5Dto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeHp5(dto, c));
    }

    /**
     * Goes through openWriter. This is the SDK open table, ik_sdk_open_config, read by getSDKOpen;
     * it is distinct from the prod open table used by insertConfigOpen.
     */
    @Override
    public final void insertSDKOpen(final IKSdkOpenDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeSdkOpen(dto, c));
    }

    /**
     * Goes through bannerWriter. getSDKBanner and deleteAllSDKBanner work on ik_sdk_banner_config.
     * The inline, collapse and collapse-custom banners each have their own table and methods.
     */
    @Override
    public final void insertSDKBanner(final IKSdkBannerDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeSdkBanner(dto, c));
    }

    /**
     * Empties ik_sdk_inter_config, the SDK inter table. deleteAllSDKConfigInter is separate and
     * empties ik_prod_inter_config.
     */
    @Override
    public final void deleteAllSDKInter() {
        // A static method reference, because the clear helpers use no instance state. The DELETE
        // still runs writable and in a transaction.
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearInterSdk);
    }

    /**
     * A typical read path. It calls performBlocking with isReadOnly true and inTransaction false,
     * so the single SELECT runs on a read connection without a transaction. The method returns
     * null when ik_sdk_custom_ncl_config is empty.
     */
    @Override
    public final IKSdkCustomNCLDto getConfigNCL() {
        // A bound this:: reference is needed because queryNclConfig reads the instance field
        // __ikSdkCustomNCLConverter.
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryNclConfig);
    }

    /**
     * Returns every row of ik_sdk_user_billing_config. The list is created before the loop, so an
     * empty table gives an empty list rather than null.
     */
    @Override
    public final List getAllUserBilling() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, SdkDbDaoImpl::queryAllUserBilling);
    }

    /**
     * Goes through bannerCollapseWriter. getSDKBannerCollapse and deleteAllSDKBannerCollapse work
     * on ik_sdk_banner_cl_config, not on the collapse-custom table.
     */
    @Override
    public final void insertSDKBannerCollapse(final IKSdkBannerCollapseDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeBannerCollapse(dto, c));
    }

    /**
     * Goes through prodWidgetWriter. getConfigWidget decodes the data column of
     * ik_prod_widget_config into IKSdkProdWidgetDetailDto items.
     */
    @Override
    public final void insertConfigWidget(final IKSdkProdWidgetDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeProdWidget(dto, c));
    }

    /**
     * Goes through gkWriter. getIKGkAdDto reads ik_sdk_gk back, and deleteIKGkAdDto clears it.
     */
    @Override
    public final void insertIKGkAdDto(final IKGkAdDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeGkAd(dto, c));
    }

    /**
     * Empties ik_sdk_native_config only. The full-screen native table is cleared by
     * deleteAllSDKNativeFullScreen.
     */
    @Override
    public final void deleteAllSDKNative() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearNativeConfig);
    }

    /**
     * Goes through firstAdWriter. getSDKFirstAd reads ik_prod_first_config back, and
     * deleteAllSDKFirstAd clears it. The table is named like the prod tables but has its own
     * fifteen-column layout.
     */
    @Override
    public final void insertSDKFirstAd(final IKSdkFirstAdDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeFirstAd(dto, c));
    }

    /**
     * Looks up a single billing row by orderId. Because SQL's = never matches NULL, a null key
     * always returns null, and an unknown key does too.
     */
    @Override
    public final UserBillingDetail getUserBillingDto(final String key) {
        return (UserBillingDetail) androidx.room.util.DBUtil.performBlocking(__db, true, false, c -> queryUserBilling(key, c));
    }

    /**
     * Returns only the first row of ik_sdk_data_o_lc, or null when the table is empty. Because the
     * SELECT has no ORDER BY, which row comes first is not fixed when the table holds several.
     */
    @Override
    public final IKSdkDataOpLocalDto getOpenDefaultDto() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryDataOpLocal);
    }

    /**
     * Empties ik_prod_inter_config, the table read by getConfigInter. The SDK inter table is left
     * alone.
     */
    @Override
    public final void deleteAllSDKConfigInter() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearInterConfig);
    }

    /**
     * Read path for ik_prod_widget_config, returning null when the table has no rows.
     */
    @Override
    public final IKSdkProdWidgetDto getConfigWidget() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryProdWidgetConfig);
    }

    /**
     * Read path for ik_prod_inter_config. The data text is decoded into IKSdkProdInterDetailDto
     * items.
     */
    @Override
    public final IKSdkProdInterDto getConfigInter() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryProdInterConfig);
    }

    /**
     * Read path for ik_prod_reward_config. The data text is decoded into IKSdkProdRewardDetailDto
     * items.
     */
    @Override
    public final IKSdkProdRewardDto getConfigReward() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryProdRewardConfig);
    }

    /**
     * Empties ik_sdk_open_config, the table read by getSDKOpen.
     */
    @Override
    public final void deleteAllSDKOpen() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearOpenSdk);
    }

    /**
     * Empties ik_prod_open_config, the table read by getConfigOpen.
     */
    @Override
    public final void deleteAllSDKConfigOpen() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearOpenConfig);
    }

    /**
     * Empties ik_sdk_audio_icon, the table read by getSDKAudioIcon.
     */
    @Override
    public final void deleteAllSDKAudioIcon() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearAudioIcon);
    }

    /**
     * Read path for ik_sdk_reward_config, using the five-column mapping in queryReward.
     */
    @Override
    public final IKSdkRewardDto getSDKReward() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryReward);
    }

    /**
     * Goes through rewardInterWriter. getSDKRewardInter and deleteAllSDKRewardInter work on
     * ik_sdk_reward_inter_config.
     */
    @Override
    public final void insertSDKRewardInter(final IKSdkRewardInterDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeSdkRewardInter(dto, c));
    }

    /**
     * Empties ik_prod_widget_config, the table read by getConfigWidget.
     */
    @Override
    public final void deleteAllSDKConfigWidget() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearWidgetConfig);
    }

    /**
     * Read path for ik_prod_open_config, returning null when it is empty.
     */
    @Override
    public final IKSdkProdOpenDto getConfigOpen() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryProdOpenConfig);
    }

    /**
     * Read path for ik_sdk_default_config. It is the only getter that returns a map-bearing DTO.
     */
    @Override
    public final IKSdkBackupAdDto getBackupDto() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryBackupAd);
    }

    /**
     * Empties ik_sdk_gk, the table read by getIKGkAdDto.
     */
    @Override
    public final void deleteIKGkAdDto() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearGk);
    }

    /**
     * Read path for ik_sdk_gk. Unlike most tables, its idAuto comes back as a nullable Integer.
     */
    @Override
    public final IKGkAdDto getIKGkAdDto() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryGkAd);
    }

    /**
     * Read path for ik_sdk_reward_inter_config, returning null when it is empty.
     */
    @Override
    public final IKSdkRewardInterDto getSDKRewardInter() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryRewardInter);
    }

    /**
     * Read path for ik_sdk_native_fs_config, which is separate from the plain native table read by
     * getSDKNative.
     */
    @Override
    public final IKSdkNativeFullScreenDto getSDKNativeFullScreen() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryNativeFullScreen);
    }

    /**
     * Empties ik_sdk_user_billing_config. Afterwards getAllUserBilling returns an empty list and
     * every getUserBillingDto call returns null.
     */
    @Override
    public final void deleteAllUserBilling() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearUserBilling);
    }

    /**
     * Goes through bannerCollapseCustomWriter. getSDKBannerCollapseCustom and
     * deleteAllSDKBannerCollapseCustom work on ik_sdk_banner_cl_custom.
     */
    @Override
    public final void insertSDKBannerCollapseCustom(final IKSdkBannerCollapseCustomDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeBannerCollapseCustom(dto, c));
    }

    /**
     * Empties ik_prod_first_config, the table read by getSDKFirstAd.
     */
    @Override
    public final void deleteAllSDKFirstAd() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearFirstConfig);
    }

    /**
     * Empties ik_sdk_reward_config, the SDK reward table. The prod reward table is cleared by
     * deleteAllSDKConfigReward.
     */
    @Override
    public final void deleteAllSDKReward() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearRewardSdk);
    }

    /**
     * A static reference is enough here because queryFirstAdConfig decodes every column directly
     * and uses no converter.
     */
    @Override
    public final IKSdkFirstAdDto getSDKFirstAd() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, SdkDbDaoImpl::queryFirstAdConfig);
    }

    /**
     * Goes through bannerInlineWriter. getSDKBannerInline and deleteAllSDKBannerInline work on
     * ik_sdk_banner_inline_config.
     */
    @Override
    public final void insertSDKBannerInline(final IKSdkBannerInlineDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeBannerInline(dto, c));
    }

    /**
     * Empties ik_sdk_reward_inter_config, the table read by getSDKRewardInter.
     */
    @Override
    public final void deleteAllSDKRewardInter() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearRewardInterConfig);
    }

    /**
     * Returns every row of ik_sdk_data_o_lc, mapped the same way getOpenDefaultDto maps its single
     * row. An empty table gives an empty list.
     */
    @Override
    public final List getAllOpenDefault() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryAllDataOpLocal);
    }

    /**
     * Read path for ik_sdk_hp5_config. The data text is decoded into IKSdkProdHp5Dto items.
     */
    @Override
    public final IKSdkHp5Dto getConfigHp5() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryHp5Config);
    }

    /**
     * Empties ik_sdk_default_config, the table read by getBackupDto.
     */
    @Override
    public final void deleteAllBackup() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearBackupConfig);
    }

    /**
     * Empties ik_sdk_data_o_lc, which removes what both getOpenDefaultDto and getAllOpenDefault
     * read.
     */
    @Override
    public final void deleteAllDefaultOpen() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearDataOpLocal);
    }

    /**
     * Goes through mrecWriter. getSDKMREC and deleteAllSDKMREC work on ik_sdk_mrec_config.
     */
    @Override
    public final void insertSDKMREC(final IKSdkMRECDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeMrec(dto, c));
    }

    /**
     * Read path for ik_sdk_open_config, returning null when it is empty.
     */
    @Override
    public final IKSdkOpenDto getSDKOpen() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryOpen);
    }

    /**
     * Goes through prodRewardWriter. Its read and delete use ik_prod_reward_config, not the SDK
     * reward table used by insertSDKReward.
     */
    @Override
    public final void insertConfigReward(final IKSdkProdRewardDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeProdReward(dto, c));
    }

    /**
     * Read path for ik_sdk_native_config, using queryNative's five-column mapping.
     */
    @Override
    public final IKSdkNativeDto getSDKNative() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryNative);
    }

    /**
     * Empties ik_prod_reward_config, the table read by getConfigReward.
     */
    @Override
    public final void deleteAllSDKConfigReward() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearRewardConfig);
    }

    /**
     * Goes through audioIconWriter. getSDKAudioIcon reads ik_sdk_audio_icon back.
     */
    @Override
    public final void insertSDKAudioIcon(final IKSdkAudioIconDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeAudioIcon(dto, c));
    }

    /**
     * Goes through nativeFullScreenWriter. getSDKNativeFullScreen reads ik_sdk_native_fs_config
     * back.
     */
    @Override
    public final void insertSDKNativeFullScreen(final IKSdkNativeFullScreenDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeNativeFullScreen(dto, c));
    }

    /**
     * Read path for ik_sdk_inter_config, the SDK inter table, not the prod one read by
     * getConfigInter.
     */
    @Override
    public final IKSdkInterDto getSDKInter() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryInter);
    }

    /**
     * Read path for ik_sdk_banner_config, returning null when it is empty.
     */
    @Override
    public final IKSdkBannerDto getSDKBanner() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryBanner);
    }

    /**
     * Read path for ik_sdk_audio_icon, returning null when it is empty.
     */
    @Override
    public final IKSdkAudioIconDto getSDKAudioIcon() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryAudioIcon);
    }

    /**
     * Read path for ik_sdk_banner_cl_config, returning null when it is empty.
     */
    @Override
    public final IKSdkBannerCollapseDto getSDKBannerCollapse() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryBannerCollapse);
    }

    /**
     * Read path for ik_sdk_banner_inline_config, returning null when it is empty.
     */
    @Override
    public final IKSdkBannerInlineDto getSDKBannerInline() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryBannerInline);
    }

    /**
     * Empties ik_sdk_hp5_config, the table read by getConfigHp5.
     */
    @Override
    public final void deleteAllSDKConfigHp5() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearHp5Config);
    }

    /**
     * Empties ik_sdk_mrec_config, the table read by getSDKMREC.
     */
    @Override
    public final void deleteAllSDKMREC() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearMrecConfig);
    }

    /**
     * Empties ik_sdk_native_fs_config only. The plain native table is untouched.
     */
    @Override
    public final void deleteAllSDKNativeFullScreen() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearNativeFullScreenConfig);
    }

    /**
     * Empties ik_sdk_banner_inline_config, the table read by getSDKBannerInline.
     */
    @Override
    public final void deleteAllSDKBannerInline() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearBannerInline);
    }

    /**
     * Read path for ik_sdk_banner_cl_custom, returning null when it is empty.
     */
    @Override
    public final IKSdkBannerCollapseCustomDto getSDKBannerCollapseCustom() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryBannerCollapseCustom);
    }

    /**
     * Goes through prodInterWriter. getConfigInter and deleteAllSDKConfigInter work on
     * ik_prod_inter_config.
     */
    @Override
    public final void insertConfigInter(final IKSdkProdInterDto dto) {
        dto.getClass();
        androidx.room.util.DBUtil.performBlocking(__db, false, true, c -> writeProdInter(dto, c));
    }

    /**
     * Empties ik_sdk_banner_config only. The other banner tables keep their rows.
     */
    @Override
    public final void deleteAllSDKBanner() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearBanner);
    }

    /**
     * Read path for ik_sdk_mrec_config, returning null when it is empty.
     */
    @Override
    public final IKSdkMRECDto getSDKMREC() {
        return androidx.room.util.DBUtil.performBlocking(__db, true, false, this::queryMrec);
    }

    /**
     * Empties ik_sdk_banner_cl_config, the table read by getSDKBannerCollapse.
     */
    @Override
    public final void deleteAllSDKBannerCollapse() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearBannerCollapse);
    }

    /**
     * Empties ik_sdk_banner_cl_custom, the table read by getSDKBannerCollapseCustom.
     */
    @Override
    public final void deleteAllSDKBannerCollapseCustom() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearBannerCollapseCustom);
    }

    /**
     * Empties ik_sdk_custom_ncl_config, after which getConfigNCL returns null.
     */
    @Override
    public final void deleteAllSDKConfigNCL() {
        androidx.room.util.DBUtil.performBlocking(__db, false, true, SdkDbDaoImpl::clearNclConfig);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <E extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws E {
        // The cast to E is unchecked and erased at run time, so t itself is thrown unchanged. At
        // call sites E is inferred as RuntimeException, so checked exceptions pass with no throws
        // clause. The RuntimeException return type lets callers write throw rethrowUnchecked(...),
        // so the compiler treats the catch block as ending there.
        throw (E) t;
    }

    /**
     * Static because it needs no converter. It prepares a parameterized SELECT, binds orderId, and
     * maps at most one row into a UserBillingDetail; otherwise it returns null. If several rows
     * share the orderId, only the first one stepped is returned.
     */
    public static UserBillingDetail queryUserBilling(String orderId, SQLiteConnection connection) {
        try {
            // The ? placeholder is bound at index 1, since statement parameters are numbered from
            // 1.
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_user_billing_config WHERE orderId = ?");
            try {
                // A null key is bound as SQL NULL. orderId = NULL is never true, so the query then
                // matches nothing and the method returns null.
                if (orderId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindText(1, orderId);
                }
                // Indexes are looked up by name, so the order of the table's columns does not
                // matter for SELECT *. A missing column fails here, and the failure is rethrown
                // unchecked below.
                int _cursorIndexOfOrderId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderId");
                int _cursorIndexOfEndDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
                UserBillingDetail _result = null;
                // if rather than while: only the first row is read, and an empty result leaves
                // _result null.
                if (stmt.step()) {
                    String _tmpOrderId;
                    if (stmt.isNull(_cursorIndexOfOrderId)) {
                        _tmpOrderId = null;
                    } else {
                        _tmpOrderId = stmt.getText(_cursorIndexOfOrderId);
                    }
                    String _tmpEndDate;
                    if (stmt.isNull(_cursorIndexOfEndDate)) {
                        _tmpEndDate = null;
                    } else {
                        _tmpEndDate = stmt.getText(_cursorIndexOfEndDate);
                    }
                    // Either field may be null when its column holds NULL.
                    _result = new UserBillingDetail(_tmpOrderId, _tmpEndDate);
                }
                return _result;
            } finally {
                // The statement is closed on every path, including when a column lookup or read
                // throws.
                stmt.close();
            }
        } catch (Throwable _ex) {
            // The try wraps prepare too, so a failure preparing the SQL is rethrown unchecked, the
            // same as a read failure.
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Static because every column is decoded inline with no converter. It maps the first row of
     * ik_prod_first_config into a fifteen-argument IKSdkFirstAdDto, or returns null when the table
     * is empty.
     */
    public static IKSdkFirstAdDto queryFirstAdConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_prod_first_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfAdFormat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adFormat");
                int _cursorIndexOfAdNetwork = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adNetwork");
                int _cursorIndexOfBackupAdFormat = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backupAdFormat");
                int _cursorIndexOfBackupAdEnable = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "backupAdEnable");
                int _cursorIndexOfTimeOut = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeOut");
                int _cursorIndexOfTimeExtend = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeExtend");
                int _cursorIndexOfTimeReload = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeReload");
                int _cursorIndexOfTimeOutSoon = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeOutSoon");
                int _cursorIndexOfTimeOutWaitLoading = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timeOutWaitLoading");
                int _cursorIndexOfEnableTimeOutWaitLoading = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enableTimeOutWaitLoading");
                int _cursorIndexOfDisableAd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "disableAd");
                int _cursorIndexOfDisableDataLocal = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "disableDataLocal");
                int _cursorIndexOfEnableBid = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "enableBid");
                int _cursorIndexOfCustomLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "customLabel");
                IKSdkFirstAdDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    // idAuto is read as a plain int, with no null check. The cast keeps only the
                    // low 32 bits, so a stored 4294967297 becomes 1.
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpAdFormat;
                    if (stmt.isNull(_cursorIndexOfAdFormat)) {
                        _tmpAdFormat = null;
                    } else {
                        _tmpAdFormat = stmt.getText(_cursorIndexOfAdFormat);
                    }
                    final String _tmpAdNetwork;
                    if (stmt.isNull(_cursorIndexOfAdNetwork)) {
                        _tmpAdNetwork = null;
                    } else {
                        _tmpAdNetwork = stmt.getText(_cursorIndexOfAdNetwork);
                    }
                    final String _tmpBackupAdFormat;
                    if (stmt.isNull(_cursorIndexOfBackupAdFormat)) {
                        _tmpBackupAdFormat = null;
                    } else {
                        _tmpBackupAdFormat = stmt.getText(_cursorIndexOfBackupAdFormat);
                    }
                    // Boolean flags are stored as integers. NULL maps to a null Boolean, 0 to
                    // false, and any other value that survives the int cast, such as 2 or -1, to
                    // true.
                    final Integer _tmpBackupAdEnableInt;
                    if (stmt.isNull(_cursorIndexOfBackupAdEnable)) {
                        _tmpBackupAdEnableInt = null;
                    } else {
                        // The int cast runs before the != 0 test. A stored 4294967296 narrows to 0
                        // and therefore reads as false.
                        _tmpBackupAdEnableInt = (int) (stmt.getLong(_cursorIndexOfBackupAdEnable));
                    }
                    final Boolean _tmpBackupAdEnable = _tmpBackupAdEnableInt == null ? null : Boolean.valueOf(_tmpBackupAdEnableInt.intValue() != 0);
                    // The time columns stay nullable Long with no narrowing, so their full 64-bit
                    // range survives, unlike idAuto and the flags.
                    final Long _tmpTimeOut;
                    if (stmt.isNull(_cursorIndexOfTimeOut)) {
                        _tmpTimeOut = null;
                    } else {
                        _tmpTimeOut = stmt.getLong(_cursorIndexOfTimeOut);
                    }
                    final Long _tmpTimeExtend;
                    if (stmt.isNull(_cursorIndexOfTimeExtend)) {
                        _tmpTimeExtend = null;
                    } else {
                        _tmpTimeExtend = stmt.getLong(_cursorIndexOfTimeExtend);
                    }
                    final Long _tmpTimeReload;
                    if (stmt.isNull(_cursorIndexOfTimeReload)) {
                        _tmpTimeReload = null;
                    } else {
                        _tmpTimeReload = stmt.getLong(_cursorIndexOfTimeReload);
                    }
                    final Long _tmpTimeOutSoon;
                    if (stmt.isNull(_cursorIndexOfTimeOutSoon)) {
                        _tmpTimeOutSoon = null;
                    } else {
                        _tmpTimeOutSoon = stmt.getLong(_cursorIndexOfTimeOutSoon);
                    }
                    final Long _tmpTimeOutWaitLoading;
                    if (stmt.isNull(_cursorIndexOfTimeOutWaitLoading)) {
                        _tmpTimeOutWaitLoading = null;
                    } else {
                        _tmpTimeOutWaitLoading = stmt.getLong(_cursorIndexOfTimeOutWaitLoading);
                    }
                    final Integer _tmpEnableTimeOutWaitLoadingInt;
                    if (stmt.isNull(_cursorIndexOfEnableTimeOutWaitLoading)) {
                        _tmpEnableTimeOutWaitLoadingInt = null;
                    } else {
                        _tmpEnableTimeOutWaitLoadingInt = (int) (stmt.getLong(_cursorIndexOfEnableTimeOutWaitLoading));
                    }
                    final Boolean _tmpEnableTimeOutWaitLoading = _tmpEnableTimeOutWaitLoadingInt == null ? null : Boolean.valueOf(_tmpEnableTimeOutWaitLoadingInt.intValue() != 0);
                    final Integer _tmpDisableAdInt;
                    if (stmt.isNull(_cursorIndexOfDisableAd)) {
                        _tmpDisableAdInt = null;
                    } else {
                        _tmpDisableAdInt = (int) (stmt.getLong(_cursorIndexOfDisableAd));
                    }
                    final Boolean _tmpDisableAd = _tmpDisableAdInt == null ? null : Boolean.valueOf(_tmpDisableAdInt.intValue() != 0);
                    final Integer _tmpDisableDataLocalInt;
                    if (stmt.isNull(_cursorIndexOfDisableDataLocal)) {
                        _tmpDisableDataLocalInt = null;
                    } else {
                        _tmpDisableDataLocalInt = (int) (stmt.getLong(_cursorIndexOfDisableDataLocal));
                    }
                    final Boolean _tmpDisableDataLocal = _tmpDisableDataLocalInt == null ? null : Boolean.valueOf(_tmpDisableDataLocalInt.intValue() != 0);
                    final Integer _tmpEnableBidInt;
                    if (stmt.isNull(_cursorIndexOfEnableBid)) {
                        _tmpEnableBidInt = null;
                    } else {
                        _tmpEnableBidInt = (int) (stmt.getLong(_cursorIndexOfEnableBid));
                    }
                    final Boolean _tmpEnableBid = _tmpEnableBidInt == null ? null : Boolean.valueOf(_tmpEnableBidInt.intValue() != 0);
                    final String _tmpCustomLabel;
                    if (stmt.isNull(_cursorIndexOfCustomLabel)) {
                        _tmpCustomLabel = null;
                    } else {
                        _tmpCustomLabel = stmt.getText(_cursorIndexOfCustomLabel);
                    }
                    // Arguments are positional and must follow IKSdkFirstAdDto's parameter order.
                    // Swapping two Long time values would compile and silently mix them up.
                    _result = new IKSdkFirstAdDto(_tmpIdAuto, _tmpAdFormat, _tmpAdNetwork, _tmpBackupAdFormat, _tmpBackupAdEnable, _tmpTimeOut, _tmpTimeExtend, _tmpTimeReload, _tmpTimeOutSoon, _tmpTimeOutWaitLoading, _tmpEnableTimeOutWaitLoading, _tmpDisableAd, _tmpDisableDataLocal, _tmpEnableBid, _tmpCustomLabel);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Instance method because it uses __ikSdkProdHp5Converter. It maps the first row into
     * IKSdkHp5Dto(idAuto, label, list), or returns null when the table is empty.
     */
    public final IKSdkHp5Dto queryHp5Config(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_hp5_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                IKSdkHp5Dto _result = null;
                if (stmt.step()) {
                    // Declared before it is assigned. It is filled only after idAuto and label are
                    // read, from the decoded data column.
                    final List<IKSdkProdHp5Dto> _tmpData;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfData);
                    }
                    // The converter is called even when the column was NULL and _tmp is null. What
                    // list, if any, comes back is decided by the converter.
                    _tmpData = __ikSdkProdHp5Converter.toList(_tmp);
                    _result = new IKSdkHp5Dto(_tmpIdAuto, _tmpLabel, _tmpData);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Same three-column mapping as queryHp5Config, applied to ik_prod_inter_config. The data text
     * goes through __ikSdkProdInterDetailDtoConverter, and an empty table returns null.
     */
    public final IKSdkProdInterDto queryProdInterConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_prod_inter_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                IKSdkProdInterDto _result = null;
                if (stmt.step()) {
                    final List<IKSdkProdInterDetailDto> _tmpData;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfData);
                    }
                    // The decoded list is the third constructor argument; idAuto and label are
                    // read directly from their columns.
                    _tmpData = __ikSdkProdInterDetailDtoConverter.toList(_tmp);
                    _result = new IKSdkProdInterDto(_tmpIdAuto, _tmpLabel, _tmpData);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * A DELETE with no WHERE clause removes every row. A single step executes it, and null is
     * returned because performBlocking's block must produce a value.
     */
    public static Object clearNclConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_custom_ncl_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Same three-column mapping, applied to ik_sdk_custom_ncl_config and decoded by
     * __ikSdkCustomNCLConverter into IKSdkCustomNCLDetailDto items.
     */
    public final IKSdkCustomNCLDto queryNclConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_custom_ncl_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                IKSdkCustomNCLDto _result = null;
                if (stmt.step()) {
                    final List<IKSdkCustomNCLDetailDto> _tmpData;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfData);
                    }
                    _tmpData = __ikSdkCustomNCLConverter.toList(_tmp);
                    _result = new IKSdkCustomNCLDto(_tmpIdAuto, _tmpLabel, _tmpData);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Same three-column mapping, applied to ik_prod_open_config and decoded by
     * __ikSdkProdOpenDetailDtoConverter.
     */
    public final IKSdkProdOpenDto queryProdOpenConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_prod_open_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                IKSdkProdOpenDto _result = null;
                if (stmt.step()) {
                    final List<IKSdkProdOpenDetailDto> _tmpData;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfData);
                    }
                    _tmpData = __ikSdkProdOpenDetailDtoConverter.toList(_tmp);
                    _result = new IKSdkProdOpenDto(_tmpIdAuto, _tmpLabel, _tmpData);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Same three-column mapping, applied to ik_prod_reward_config and decoded by
     * __ikSdkProdRewardDetailDtoConverter.
     */
    public final IKSdkProdRewardDto queryProdRewardConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_prod_reward_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                IKSdkProdRewardDto _result = null;
                if (stmt.step()) {
                    final List<IKSdkProdRewardDetailDto> _tmpData;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfData);
                    }
                    _tmpData = __ikSdkProdRewardDetailDtoConverter.toList(_tmp);
                    _result = new IKSdkProdRewardDto(_tmpIdAuto, _tmpLabel, _tmpData);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Same three-column mapping, applied to ik_prod_widget_config and decoded by
     * __ikSdkProdWidgetDetailDtoConverter.
     */
    public final IKSdkProdWidgetDto queryProdWidgetConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_prod_widget_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfData = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "data");
                IKSdkProdWidgetDto _result = null;
                if (stmt.step()) {
                    final List<IKSdkProdWidgetDetailDto> _tmpData;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfData)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfData);
                    }
                    _tmpData = __ikSdkProdWidgetDetailDtoConverter.toList(_tmp);
                    _result = new IKSdkProdWidgetDto(_tmpIdAuto, _tmpLabel, _tmpData);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Maps the first row of ik_sdk_gk. idAuto is a nullable Integer here, and each of the five ad
     * columns is decoded separately into one IKAdapterDto through toObject, not into a list.
     */
    public final IKGkAdDto queryGkAd(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_gk");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfInter = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "inter");
                int _cursorIndexOfBanner = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "banner");
                int _cursorIndexOfNativeAd = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "nativeAd");
                int _cursorIndexOfOpen = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "open");
                int _cursorIndexOfReward = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "reward");
                IKGkAdDto _result = null;
                if (stmt.step()) {
                    // Unlike the tables read with a plain int, a NULL idAuto here becomes a null
                    // Integer rather than being forced into an int.
                    final Integer _tmpIdAuto;
                    if (stmt.isNull(_cursorIndexOfIdAuto)) {
                        _tmpIdAuto = null;
                    } else {
                        _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    }
                    final String _tmpInterText;
                    if (stmt.isNull(_cursorIndexOfInter)) {
                        _tmpInterText = null;
                    } else {
                        _tmpInterText = stmt.getText(_cursorIndexOfInter);
                    }
                    // Each toObject call gets the column's text or null; the two cases are not
                    // distinguished before the call.
                    final IKAdapterDto _tmpInter = __ikAdapterDtoConverter.toObject(_tmpInterText);
                    final String _tmpBannerText;
                    if (stmt.isNull(_cursorIndexOfBanner)) {
                        _tmpBannerText = null;
                    } else {
                        _tmpBannerText = stmt.getText(_cursorIndexOfBanner);
                    }
                    final IKAdapterDto _tmpBanner = __ikAdapterDtoConverter.toObject(_tmpBannerText);
                    final String _tmpNativeAdText;
                    if (stmt.isNull(_cursorIndexOfNativeAd)) {
                        _tmpNativeAdText = null;
                    } else {
                        _tmpNativeAdText = stmt.getText(_cursorIndexOfNativeAd);
                    }
                    final IKAdapterDto _tmpNativeAd = __ikAdapterDtoConverter.toObject(_tmpNativeAdText);
                    final String _tmpOpenText;
                    if (stmt.isNull(_cursorIndexOfOpen)) {
                        _tmpOpenText = null;
                    } else {
                        _tmpOpenText = stmt.getText(_cursorIndexOfOpen);
                    }
                    final IKAdapterDto _tmpOpen = __ikAdapterDtoConverter.toObject(_tmpOpenText);
                    final String _tmpRewardText;
                    if (stmt.isNull(_cursorIndexOfReward)) {
                        _tmpRewardText = null;
                    } else {
                        _tmpRewardText = stmt.getText(_cursorIndexOfReward);
                    }
                    final IKAdapterDto _tmpReward = __ikAdapterDtoConverter.toObject(_tmpRewardText);
                    // Argument order must match IKGkAdDto: idAuto, inter, banner, nativeAd, open,
                    // reward.
                    _result = new IKGkAdDto(_tmpIdAuto, _tmpInter, _tmpBanner, _tmpNativeAd, _tmpOpen, _tmpReward);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Maps the first row of ik_sdk_data_o_lc. The constructor takes only idAuto and validDate, and
     * the remaining four columns are applied through setters, so the object must exist before
     * those reads are stored.
     */
    public final IKSdkDataOpLocalDto queryDataOpLocal(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_data_o_lc");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfValidDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "validDate");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkDataOpLocalDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpValidDate;
                    if (stmt.isNull(_cursorIndexOfValidDate)) {
                        _tmpValidDate = null;
                    } else {
                        _tmpValidDate = stmt.getText(_cursorIndexOfValidDate);
                    }
                    _result = new IKSdkDataOpLocalDto(_tmpIdAuto, _tmpValidDate);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    // The adapters text goes through toList, and the result is set directly
                    // without a null check.
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Follows the five-column pattern shared by the SDK tables. idAuto goes into the constructor,
     * then loadMode, maxQueue, label and decoded adapters are set on the new object in turn.
     */
    public final IKSdkAudioIconDto queryAudioIcon(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_audio_icon");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkAudioIconDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkAudioIconDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        // maxQueue is a nullable Integer. A stored value outside int range is
                        // narrowed by the cast instead of being rejected.
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_banner_config. It returns null when the
     * table is empty.
     */
    public final IKSdkBannerDto queryBanner(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_banner_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkBannerDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkBannerDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    // As in the other SDK tables, the adapters column is decoded with
                    // __ikAdapterDtoConverter.toList.
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_banner_cl_config.
     */
    public final IKSdkBannerCollapseDto queryBannerCollapse(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_banner_cl_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkBannerCollapseDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkBannerCollapseDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_banner_cl_custom.
     */
    public final IKSdkBannerCollapseCustomDto queryBannerCollapseCustom(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_banner_cl_custom");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkBannerCollapseCustomDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkBannerCollapseCustomDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_banner_inline_config.
     */
    public final IKSdkBannerInlineDto queryBannerInline(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_banner_inline_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkBannerInlineDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkBannerInlineDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_inter_config.
     */
    public final IKSdkInterDto queryInter(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_inter_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkInterDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkInterDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_mrec_config.
     */
    public final IKSdkMRECDto queryMrec(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_mrec_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkMRECDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkMRECDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_native_config.
     */
    public final IKSdkNativeDto queryNative(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_native_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkNativeDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkNativeDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_native_fs_config.
     */
    public final IKSdkNativeFullScreenDto queryNativeFullScreen(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_native_fs_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkNativeFullScreenDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkNativeFullScreenDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_open_config.
     */
    public final IKSdkOpenDto queryOpen(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_open_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkOpenDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkOpenDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_reward_config.
     */
    public final IKSdkRewardDto queryReward(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_reward_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkRewardDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkRewardDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * The same five-column pattern, applied to ik_sdk_reward_inter_config.
     */
    public final IKSdkRewardInterDto queryRewardInter(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_reward_inter_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                IKSdkRewardInterDto _result = null;
                if (stmt.step()) {
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    _result = new IKSdkRewardInterDto(_tmpIdAuto);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _result.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _result.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _result.setLabel(_tmpLabel);
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    _result.setAdapters(__ikAdapterDtoConverter.toList(_tmp));
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_banner_inline_config. It runs inside the transaction opened by
     * deleteAllSDKBannerInline.
     */
    public static Object clearBannerInline(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_banner_inline_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_reward_inter_config. This is the table behind getSDKRewardInter.
     */
    public static Object clearRewardInterConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_reward_inter_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Maps the first row of ik_sdk_default_config. idAuto is a nullable Integer, and adConfigs is
     * decoded into a Map<String, IKAdapterDto> by __ikSdkAdDefaultConfigConverter.
     */
    public final IKSdkBackupAdDto queryBackupAd(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_default_config");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfAdConfigs = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adConfigs");
                IKSdkBackupAdDto _result = null;
                if (stmt.step()) {
                    final Integer _tmpIdAuto;
                    if (stmt.isNull(_cursorIndexOfIdAuto)) {
                        _tmpIdAuto = null;
                    } else {
                        _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    }
                    final Map<String, IKAdapterDto> _tmpAdConfigs;
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdConfigs)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdConfigs);
                    }
                    // Despite the call's name, the result is a map keyed by string. The
                    // NULL-column case is passed to the converter as null.
                    _tmpAdConfigs = __ikSdkAdDefaultConfigConverter.toList(_tmp);
                    _result = new IKSdkBackupAdDto(_tmpIdAuto, _tmpAdConfigs);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_prod_open_config, the table behind getConfigOpen.
     */
    public static Object clearOpenConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_prod_open_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_banner_cl_config, the table behind getSDKBannerCollapse.
     */
    public static Object clearBannerCollapse(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_banner_cl_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_banner_cl_custom, the table behind getSDKBannerCollapseCustom.
     */
    public static Object clearBannerCollapseCustom(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_banner_cl_custom");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_inter_config, the SDK inter table, not the prod one.
     */
    public static Object clearInterSdk(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_inter_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_prod_reward_config. It is called from deleteAllSDKConfigReward.
     */
    public static Object clearRewardConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_prod_reward_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_banner_config, the table behind getSDKBanner.
     */
    public static Object clearBanner(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_banner_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_native_config, the table behind getSDKNative.
     */
    public static Object clearNativeConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_native_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_mrec_config, the table behind getSDKMREC.
     */
    public static Object clearMrecConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_mrec_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_hp5_config, the table behind getConfigHp5.
     */
    public static Object clearHp5Config(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_hp5_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_data_o_lc, which empties both open-default getters.
     */
    public static Object clearDataOpLocal(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_data_o_lc");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_default_config, the table behind getBackupDto.
     */
    public static Object clearBackupConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_default_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_audio_icon, the table behind getSDKAudioIcon.
     */
    public static Object clearAudioIcon(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_audio_icon");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_prod_first_config, the table behind getSDKFirstAd.
     */
    public static Object clearFirstConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_prod_first_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_native_fs_config, the table behind getSDKNativeFullScreen.
     */
    public static Object clearNativeFullScreenConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_native_fs_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_open_config, the SDK open table.
     */
    public static Object clearOpenSdk(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_open_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_reward_config, the SDK reward table.
     */
    public static Object clearRewardSdk(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_reward_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_prod_inter_config. It is called from deleteAllSDKConfigInter.
     */
    public static Object clearInterConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_prod_inter_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_user_billing_config. It is called from deleteAllUserBilling.
     */
    public static Object clearUserBilling(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_user_billing_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Removes every row of ik_sdk_gk. It is called from deleteIKGkAdDto.
     */
    public static Object clearGk(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_sdk_gk");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * List form of the billing read. A while loop steps through every row in the order SQLite
     * returns them, which the query does not fix with an ORDER BY.
     */
    public static List queryAllUserBilling(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_user_billing_config");
            try {
                int _cursorIndexOfOrderId = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "orderId");
                int _cursorIndexOfEndDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "endDate");
                // Created before stepping, so an empty table returns an empty list rather than
                // null.
                List<UserBillingDetail> _result = new ArrayList<UserBillingDetail>();
                while (stmt.step()) {
                    final UserBillingDetail _item;
                    final String _tmpOrderId;
                    if (stmt.isNull(_cursorIndexOfOrderId)) {
                        _tmpOrderId = null;
                    } else {
                        _tmpOrderId = stmt.getText(_cursorIndexOfOrderId);
                    }
                    final String _tmpEndDate;
                    if (stmt.isNull(_cursorIndexOfEndDate)) {
                        _tmpEndDate = null;
                    } else {
                        _tmpEndDate = stmt.getText(_cursorIndexOfEndDate);
                    }
                    _item = new UserBillingDetail(_tmpOrderId, _tmpEndDate);
                    _result.add(_item);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * List form of queryDataOpLocal. Each row gets the same constructor-then-setters mapping, and
     * rows are appended in the order they are stepped.
     */
    public final List queryAllDataOpLocal(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("SELECT * FROM ik_sdk_data_o_lc");
            try {
                int _cursorIndexOfIdAuto = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "idAuto");
                int _cursorIndexOfValidDate = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "validDate");
                int _cursorIndexOfLoadMode = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "loadMode");
                int _cursorIndexOfMaxQueue = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "maxQueue");
                int _cursorIndexOfLabel = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "label");
                int _cursorIndexOfAdapters = androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "adapters");
                // Created up front, so an empty ik_sdk_data_o_lc returns an empty list rather than
                // null.
                List<IKSdkDataOpLocalDto> _result = new ArrayList<IKSdkDataOpLocalDto>();
                while (stmt.step()) {
                    final IKSdkDataOpLocalDto _item;
                    final int _tmpIdAuto;
                    _tmpIdAuto = (int) (stmt.getLong(_cursorIndexOfIdAuto));
                    final String _tmpValidDate;
                    if (stmt.isNull(_cursorIndexOfValidDate)) {
                        _tmpValidDate = null;
                    } else {
                        _tmpValidDate = stmt.getText(_cursorIndexOfValidDate);
                    }
                    _item = new IKSdkDataOpLocalDto(_tmpIdAuto, _tmpValidDate);
                    final String _tmpLoadMode;
                    if (stmt.isNull(_cursorIndexOfLoadMode)) {
                        _tmpLoadMode = null;
                    } else {
                        _tmpLoadMode = stmt.getText(_cursorIndexOfLoadMode);
                    }
                    _item.setLoadMode(_tmpLoadMode);
                    final Integer _tmpMaxQueue;
                    if (stmt.isNull(_cursorIndexOfMaxQueue)) {
                        _tmpMaxQueue = null;
                    } else {
                        _tmpMaxQueue = (int) (stmt.getLong(_cursorIndexOfMaxQueue));
                    }
                    _item.setMaxQueue(_tmpMaxQueue);
                    final String _tmpLabel;
                    if (stmt.isNull(_cursorIndexOfLabel)) {
                        _tmpLabel = null;
                    } else {
                        _tmpLabel = stmt.getText(_cursorIndexOfLabel);
                    }
                    _item.setLabel(_tmpLabel);
                    final ArrayList<IKAdapterDto> _tmpAdapters;
                    final String _tmp;
                    if (stmt.isNull(_cursorIndexOfAdapters)) {
                        _tmp = null;
                    } else {
                        _tmp = stmt.getText(_cursorIndexOfAdapters);
                    }
                    // A fresh toList result is produced for each row, so items do not share one
                    // adapters list through this code.
                    _tmpAdapters = __ikAdapterDtoConverter.toList(_tmp);
                    _item.setAdapters(_tmpAdapters);
                    _result.add(_item);
                }
                return _result;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    public static Object clearWidgetConfig(SQLiteConnection connection) {
        try {
            SQLiteStatement stmt = connection.prepare("DELETE FROM ik_prod_widget_config");
            try {
                stmt.step();
                return null;
            } finally {
                stmt.close();
            }
        } catch (Throwable _ex) {
            throw rethrowUnchecked(_ex);
        }
    }

    /**
     * Called inside the write transaction opened by insertAllUserBilling. The same connection is
     * passed on, so the writer's statements join that transaction, and null is returned only to
     * satisfy the block's result type.
     */
    public final Object writeUserBillings(List list, SQLiteConnection connection) {
        userBillingWriter.insert(connection, list);
        return null;
    }

    /**
     * Forwards the DTO and the transaction's connection to gkWriter, then returns null as the
     * block result.
     */
    public final Object writeGkAd(IKGkAdDto dto, SQLiteConnection connection) {
        gkWriter.insert(connection, dto);
        return null;
    }

    /**
     * Passes a whole List to dataOpLocalWriter in one call, so every element is written within
     * insertAllOpenDefault's single transaction.
     */
    public final Object writeDataOpLocalList(List list, SQLiteConnection connection) {
        dataOpLocalWriter.insert(connection, list);
        return null;
    }

    /**
     * Single-DTO path into the same dataOpLocalWriter that writeDataOpLocalList uses.
     */
    public final Object writeDataOpLocal(IKSdkDataOpLocalDto dto, SQLiteConnection connection) {
        dataOpLocalWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to interWriter on the connection performBlocking provided, inside insertSDKInter's
     * transaction.
     */
    public final Object writeSdkInter(IKSdkInterDto dto, SQLiteConnection connection) {
        interWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to openWriter inside insertSDKOpen's transaction.
     */
    public final Object writeSdkOpen(IKSdkOpenDto dto, SQLiteConnection connection) {
        openWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to nativeWriter inside insertSDKNative's transaction.
     */
    public final Object writeSdkNative(IKSdkNativeDto dto, SQLiteConnection connection) {
        nativeWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to bannerWriter inside insertSDKBanner's transaction.
     */
    public final Object writeSdkBanner(IKSdkBannerDto dto, SQLiteConnection connection) {
        bannerWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to rewardWriter inside insertSDKReward's transaction.
     */
    public final Object writeSdkReward(IKSdkRewardDto dto, SQLiteConnection connection) {
        rewardWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to rewardInterWriter inside insertSDKRewardInter's transaction.
     */
    public final Object writeSdkRewardInter(IKSdkRewardInterDto dto, SQLiteConnection connection) {
        rewardInterWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to firstAdWriter, one of the writers built without a reference to this DAO.
     */
    public final Object writeFirstAd(IKSdkFirstAdDto dto, SQLiteConnection connection) {
        firstAdWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to prodOpenWriter inside insertConfigOpen's transaction.
     */
    public final Object writeProdOpen(IKSdkProdOpenDto dto, SQLiteConnection connection) {
        prodOpenWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to prodRewardWriter inside insertConfigReward's transaction.
     */
    public final Object writeProdReward(IKSdkProdRewardDto dto, SQLiteConnection connection) {
        prodRewardWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to prodInterWriter inside insertConfigInter's transaction.
     */
    public final Object writeProdInter(IKSdkProdInterDto dto, SQLiteConnection connection) {
        prodInterWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to prodWidgetWriter inside insertConfigWidget's transaction.
     */
    public final Object writeProdWidget(IKSdkProdWidgetDto dto, SQLiteConnection connection) {
        prodWidgetWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to customNclWriter inside insertConfigNCL's transaction.
     */
    public final Object writeCustomNcl(IKSdkCustomNCLDto dto, SQLiteConnection connection) {
        customNclWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to bannerInlineWriter inside insertSDKBannerInline's transaction.
     */
    public final Object writeBannerInline(IKSdkBannerInlineDto dto, SQLiteConnection connection) {
        bannerInlineWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to mrecWriter inside insertSDKMREC's transaction.
     */
    public final Object writeMrec(IKSdkMRECDto dto, SQLiteConnection connection) {
        mrecWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to bannerCollapseWriter inside insertSDKBannerCollapse's transaction.
     */
    public final Object writeBannerCollapse(IKSdkBannerCollapseDto dto, SQLiteConnection connection) {
        bannerCollapseWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to nativeFullScreenWriter inside insertSDKNativeFullScreen's transaction.
     */
    public final Object writeNativeFullScreen(IKSdkNativeFullScreenDto dto, SQLiteConnection connection) {
        nativeFullScreenWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to audioIconWriter inside insertSDKAudioIcon's transaction.
     */
    public final Object writeAudioIcon(IKSdkAudioIconDto dto, SQLiteConnection connection) {
        audioIconWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to bannerCollapseCustomWriter inside insertSDKBannerCollapseCustom's transaction.
     */
    public final Object writeBannerCollapseCustom(IKSdkBannerCollapseCustomDto dto, SQLiteConnection connection) {
        bannerCollapseCustomWriter.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to hp5Writer inside insertConfigHp5's transaction.
     */
    public final Object writeHp5(IKSdkHp5Dto dto, SQLiteConnection connection) {
        hp5Writer.insert(connection, dto);
        return null;
    }

    /**
     * Forwards to backupWriter inside insertBackup's transaction. Any exception from the writer
     * propagates out of performBlocking without being caught here.
     */
    public final Object writeBackup(IKSdkBackupAdDto dto, SQLiteConnection connection) {
        backupWriter.insert(connection, dto);
        return null;
    }
}
