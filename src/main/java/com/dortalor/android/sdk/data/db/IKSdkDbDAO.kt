/*
 * Declares every operation the SDK config store offers, grouped by verb rather than by ad format.
 * Single-config getters return a nullable DTO, so callers must handle null when nothing is stored,
 * while getUserBillingDto looks up one billing row by key. Default-open and billing rows can move
 * as whole lists. Nothing here ties a clear to a following insert, so a caller that needs both
 * must order the calls itself.
 */
package com.dortalor.android.sdk.data.db

import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseCustomDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail

/**
 * Access to the SDK config database: one table per ad format and config kind, each read (get*),
 * replaced (insert*) and cleared (deleteAll*) as a whole; user billing and default-open rows are
 * lists. Implemented by ik_sdk.db.SdkDbDaoImpl.
 */
internal interface IKSdkDbDAO {
    /**
     * No delete takes a key or a DTO, so this interface cannot drop a single row from any table.
     */
    fun deleteAllBackup()

    fun deleteAllDefaultOpen()

    fun deleteAllSDKAudioIcon()

    fun deleteAllSDKBanner()

    fun deleteAllSDKBannerCollapse()

    fun deleteAllSDKBannerCollapseCustom()

    fun deleteAllSDKBannerInline()

    fun deleteAllSDKConfigHp5()

    fun deleteAllSDKConfigInter()

    fun deleteAllSDKConfigNCL()

    fun deleteAllSDKConfigOpen()

    fun deleteAllSDKConfigReward()

    fun deleteAllSDKConfigWidget()

    fun deleteAllSDKFirstAd()

    fun deleteAllSDKInter()

    fun deleteAllSDKMREC()

    fun deleteAllSDKNative()

    fun deleteAllSDKNativeFullScreen()

    fun deleteAllSDKOpen()

    fun deleteAllSDKReward()

    fun deleteAllSDKRewardInter()

    /**
     * Billing rows can only be cleared all together, even though getUserBillingDto can fetch one
     * of them by key.
     */
    fun deleteAllUserBilling()

    /**
     * Pairs with getIKGkAdDto and insertIKGkAdDto; unlike the other clears, its name has no All
     * prefix.
     */
    fun deleteIKGkAdDto()

    /**
     * Returns a non-null List, so callers get a list rather than null even when no rows exist.
     */
    fun getAllOpenDefault(): List<IKSdkDataOpLocalDto>

    fun getAllUserBilling(): List<UserBillingDetail>

    /**
     * From here on, the single-config getters return nullable DTOs, and callers must treat null as
     * no stored config.
     */
    fun getBackupDto(): IKSdkBackupAdDto?

    fun getConfigHp5(): IKSdkHp5Dto?

    fun getConfigInter(): IKSdkProdInterDto?

    fun getConfigNCL(): IKSdkCustomNCLDto?

    fun getConfigOpen(): IKSdkProdOpenDto?

    fun getConfigReward(): IKSdkProdRewardDto?

    fun getConfigWidget(): IKSdkProdWidgetDto?

    fun getIKGkAdDto(): IKGkAdDto?

    fun getOpenDefaultDto(): IKSdkDataOpLocalDto?

    fun getSDKAudioIcon(): IKSdkAudioIconDto?

    fun getSDKBanner(): IKSdkBannerDto?

    fun getSDKBannerCollapse(): IKSdkBannerCollapseDto?

    fun getSDKBannerCollapseCustom(): IKSdkBannerCollapseCustomDto?

    fun getSDKBannerInline(): IKSdkBannerInlineDto?

    fun getSDKFirstAd(): IKSdkFirstAdDto?

    fun getSDKInter(): IKSdkInterDto?

    fun getSDKMREC(): IKSdkMRECDto?

    fun getSDKNative(): IKSdkNativeDto?

    fun getSDKNativeFullScreen(): IKSdkNativeFullScreenDto?

    fun getSDKOpen(): IKSdkOpenDto?

    fun getSDKReward(): IKSdkRewardDto?

    fun getSDKRewardInter(): IKSdkRewardInterDto?

    fun getUserBillingDto(key: String): UserBillingDetail?

    fun insertAllOpenDefault(list: List<IKSdkDataOpLocalDto>)

    /**
     * Since no delete takes a key, calling deleteAllUserBilling first is the only way here to make
     * the table hold exactly this list.
     */
    fun insertAllUserBilling(list: List<UserBillingDetail>)

    /**
     * Each insert takes a non-null DTO, so a caller with a null config must use the matching
     * deleteAll instead of inserting.
     */
    fun insertBackup(dto: IKSdkBackupAdDto)

    fun insertConfigHp5(dto: IKSdkHp5Dto)

    fun insertConfigInter(dto: IKSdkProdInterDto)

    fun insertConfigNCL(dto: IKSdkCustomNCLDto)

    fun insertConfigOpen(dto: IKSdkProdOpenDto)

    fun insertConfigReward(dto: IKSdkProdRewardDto)

    fun insertConfigWidget(dto: IKSdkProdWidgetDto)

    fun insertIKGkAdDto(dto: IKGkAdDto)

    /**
     * Adds one default-open row, whereas insertAllOpenDefault adds a list; getOpenDefaultDto
     * returns one row and getAllOpenDefault returns them all.
     */
    fun insertOpenDefault(dto: IKSdkDataOpLocalDto)

    fun insertSDKAudioIcon(dto: IKSdkAudioIconDto)

    fun insertSDKBanner(dto: IKSdkBannerDto)

    fun insertSDKBannerCollapse(dto: IKSdkBannerCollapseDto)

    fun insertSDKBannerCollapseCustom(dto: IKSdkBannerCollapseCustomDto)

    fun insertSDKBannerInline(dto: IKSdkBannerInlineDto)

    fun insertSDKFirstAd(dto: IKSdkFirstAdDto)

    fun insertSDKInter(dto: IKSdkInterDto)

    fun insertSDKMREC(dto: IKSdkMRECDto)

    fun insertSDKNative(dto: IKSdkNativeDto)

    fun insertSDKNativeFullScreen(dto: IKSdkNativeFullScreenDto)

    fun insertSDKOpen(dto: IKSdkOpenDto)

    fun insertSDKReward(dto: IKSdkRewardDto)

    /**
     * The reward-interstitial config has its own getter, insert and clear, separate from both the
     * reward and the inter configs.
     */
    fun insertSDKRewardInter(dto: IKSdkRewardInterDto)
}
