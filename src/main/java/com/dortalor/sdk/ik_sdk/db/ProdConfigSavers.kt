// Replace the stored hp5, inter and user-billing configs with the ones remote config gave.
package com.dortalor.sdk.ik_sdk.db

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkHp5Dto
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import kotlinx.coroutines.CoroutineScope

/**
 * A failed delete is swallowed, so the insert still runs, and only the insert's outcome is
 * returned. With no DAO, both steps are skipped and the result is a success holding null.
 */
internal suspend fun CoroutineScope.saveHp5Action(dto: IKSdkHp5Dto): Result<Unit?> {
    runCatching { SdkDatabase.dao()?.deleteAllSDKConfigHp5() }
    return runCatching { SdkDatabase.dao()?.insertConfigHp5(dto) }
}

internal suspend fun CoroutineScope.saveInterAction(dto: IKSdkProdInterDto): Result<Unit?> {
    runCatching { SdkDatabase.dao()?.deleteAllSDKConfigInter() }
    return runCatching { SdkDatabase.dao()?.insertConfigInter(dto) }
}

/**
 * Same as above: every stored user-billing row is deleted first, then the list is inserted.
 */
internal suspend fun CoroutineScope.BillingSaver(list: List<UserBillingDetail>): Result<Unit?> {
    runCatching { SdkDatabase.dao()?.deleteAllUserBilling() }
    return runCatching { SdkDatabase.dao()?.insertAllUserBilling(list) }
}

/**
 * Each order id becomes a UserBillingDetail with only orderId set, and the list replaces all
 * stored user-billing rows.
 */
internal suspend fun CoroutineScope.usePurchaseIgnoreAction(orderIds: List<String?>) =
    BillingSaver(orderIds.map { UserBillingDetail(orderId = it) })
