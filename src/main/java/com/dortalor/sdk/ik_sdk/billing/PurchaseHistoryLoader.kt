/*
 * Checks whether the given product id appears in the extra subscription or in-app id lists and, if
 * it does, records a temporary IAP package for it. Candidate ids come from three places: the
 * IapPackageCache session, a ConsentChecker string list, and a JSON array stored in
 * AdapterRegistry.adapterMap. Subscriptions are checked first, and in-app ids only if no
 * subscription matched. A match sets IapPackageCache.tempIapPackage and lastSyncState, then writes
 * the package JSON to preferences on the IO dispatcher. Any exception ends in a failed Result
 * rather than propagating.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.dortalor.android.sdk.data.dto.pub.IKProductType
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.startup.AdapterRegistry
import com.dortalor.sdk.ik_sdk.startup2.ConsentChecker
import com.dortalor.sdk.ik_sdk.storage.WriteStringPrefAsync
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseHistoryLoader(private val productId: String) {

    /**
     * Kiểm tra productId có nằm trong danh sách sub / in-app khác không;
     * nếu có thì lưu gói IAP tạm vào cache và bộ nhớ.
     */
    suspend fun load(): Result<Unit> = runCatching {

        val pid = productId
        var matched = false
        // These are typed Any because Gson fills an untyped list with raw JSON values, so
        // contains(pid) only matches String elements; a JSON number would arrive as a Double and
        // never match.
        val otherSubIdList = mutableListOf<Any>()
        val otherInAppIdList = mutableListOf<Any>()

        otherSubIdList.addAll(
            IapPackageCache.iapSession?.dataSub ?: emptyList()
        )
        // If the ConsentChecker read throws, the subscription match check is skipped too, matched
        // stays false and the in-app check runs.
        runCatching {
            otherSubIdList.addAll(
                ConsentChecker.getStringList("sdk_other_product_id_sub")
            )
            // Bad or missing adapter JSON only drops this source. A missing key yields "", which
            // Gson parses to null, so nothing is added.
            runCatching {
                val listFromAdapter = AdapterRegistry.adapterMap["other_sub_id"]?.toString() ?: ""
                val list = Gson().fromJson(listFromAdapter, MutableList::class.java)
                if (list != null) {
                    otherSubIdList.addAll(list.filterNotNull())
                }
            }
            if (otherSubIdList.contains(pid)) {
                IapPackageCache.tempIapPackage = SdkTempIapPackageDto(
                    pid,
                    IKProductType.SUBS.value,
                    System.currentTimeMillis()
                )
                matched = true
            }
        }

        // Because in-app ids are checked only after a miss here, an id listed in both is recorded
        // as SUBS.
        if (!matched) {
            otherInAppIdList.addAll(
                IapPackageCache.iapSession?.dataInApp ?: emptyList()
            )
            runCatching {
                otherInAppIdList.addAll(
                    ConsentChecker.getStringList("sdk_other_product_id_in_app")
                )
                runCatching {
                    val listFromAdapter = AdapterRegistry.adapterMap["other_pur_id"]?.toString() ?: ""
                    val list = Gson().fromJson(listFromAdapter, MutableList::class.java)
                    if (list != null) {
                        otherInAppIdList.addAll(list.filterNotNull())
                    }
                }
                if (otherInAppIdList.contains(pid)) {
                    IapPackageCache.tempIapPackage = SdkTempIapPackageDto(
                        pid,
                        IKProductType.INAPP.value,
                        System.currentTimeMillis()
                    )
                    matched = true
                }
            }
        }

        if (matched) {
            IapPackageCache.lastSyncState = Pair(0L, false)

            //lưu iap package vào bộ nhớ
            val json = IapPackageCache.gson.toJson(IapPackageCache.tempIapPackage)
            withContext(Dispatchers.IO) {
                WriteStringPrefAsync("ik_temp_cache_purchase_history", json)
            }
        }
    }
}
