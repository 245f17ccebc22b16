/*
 * Rebuilds the owner's purchases map from one preference string, then reads the stored version.
 * Entries are split on "#####", and each entry's fields on ">>>>>". The map and currentVersion are
 * written while holding the owner's mutex, and both preference reads run on Dispatchers.IO.
 * Existing map entries are not cleared, so a repeated id overwrites the earlier one.
 */
package com.dortalor.sdk.ik_sdk.billing

import android.text.TextUtils
import com.dortalor.android.sdk.billing.dto.PurchaseInfo
import com.dortalor.sdk.ik_sdk.storage.ReadStringPrefWithDefault
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PurchaseInfoParser(private val owner: PurchaseStore) {

    suspend fun parse() {
        // 1. Lấy raw string & split tách ra từng gói
        val storagePath = owner.getStoragePath()
        val raw = withContext(Dispatchers.IO) {
            ReadStringPrefWithDefault(storagePath, "")
        }
        // Pattern.quote makes the separators literal. Dropping trailing empties turns
        // "a>>>>>1#####" into just ["a>>>>>1"].
        val pairs = raw.split(Pattern.quote("#####").toRegex()).dropLastWhile { it.isEmpty() }

        owner.mutex.lock() // Lock an toàn luồng
        try {
            for (pairStr in pairs) {
                if (TextUtils.isEmpty(pairStr)) continue

                val parts = pairStr.split(Pattern.quote(">>>>>").toRegex()).dropLastWhile { it.isEmpty() }

                // 2. Chống lỗi văng App do chuỗi lưu vào bị vỡ (thiếu dấu)
                runCatching {
                    // An entry made only of separators, such as ">>>>>", splits to an empty list,
                    // so parts[0] throws and runCatching skips that entry. Missing later fields
                    // become null.
                    val purchaseId = parts[0]
                    val purchased = PurchaseInfo(
                        parts.getOrNull(1),
                        parts.getOrNull(2),
                        parts.getOrNull(3)
                    )
                    owner.purchases[purchaseId] = purchased
                }
            }

            // 3. Đọc version trên IO Thread
            val versionPath = owner.getVersionPath()
            // The version is read while still holding the lock. Its default "0" applies when
            // nothing is stored.
            owner.currentVersion = withContext(Dispatchers.IO) {
                ReadStringPrefWithDefault(versionPath, "0")
            }

        } finally {
            owner.mutex.unlock(null)
        }
    }
}
