package com.dortalor.sdk.ik_sdk.remoteconfig

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail
import com.dortalor.sdk.ik_sdk.db.BillingSaver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class UserBillingLoader(private val purchaseJson: JSONObject?) {

    suspend fun load(): Result<Unit> {
        return runCatching {
            // A missing key makes getString throw, which runCatching turns into a failed Result. A
            // null purchaseJson gives "", which Gson parses to null, so the list falls back to
            // empty.
            val userBillingJson = purchaseJson?.getString("purchase_user_ignore") ?: ""
            val userBilling: ArrayList<UserBillingDetail> = try {
                Gson().fromJson<ArrayList<UserBillingDetail>>(
                    userBillingJson,
                    object : TypeToken<ArrayList<UserBillingDetail>>() {}.type
                ) ?: ArrayList()
            } catch (e: Exception) {
                ArrayList()
            }
            RemoteConfigManager.log("getDefaultXml") { describeBilling(userBilling) }
            // An empty list or absent database skips the save but still returns success.
            if (userBilling.isNotEmpty() && RemoteConfigManager.database.value != null) {
                withContext(Dispatchers.IO) {
                    BillingSaver(userBilling)
                }
            }
        }
    }

    private companion object {
        fun describeBilling(userBilling: ArrayList<UserBillingDetail>): String {
            return "getUserBilling=${if (userBilling.isNotEmpty()) "filled" else "empty"}"
        }
    }
}
