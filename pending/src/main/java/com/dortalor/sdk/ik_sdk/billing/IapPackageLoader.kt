/*
 * Returns the in-app purchase package list from the shared IapPackageCache pair of load time and
 * list. An empty cache is filled by parsing a JSON preference on the IO dispatcher. A non-empty
 * cache inside its freshness window starts refreshIapPackages on the injected scope and is
 * returned at once. When no list can be loaded, a temporary package record from another preference
 * may be appended instead.
 */
package com.dortalor.sdk.ik_sdk.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dortalor.android.sdk.data.dto.pub.SdkIapPackageDto
import com.dortalor.android.sdk.data.dto.pub.SdkTempIapPackageDto
import com.dortalor.sdk.ik_sdk.storage.ReadStringPrefWithDefault
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// LOAD IAP PACKAGE LIST
class IapPackageLoader(private val scope: CoroutineScope) {
    suspend fun load(): ArrayList<SdkIapPackageDto> {
        // Declared var so that a parsed list can replace the cached one before it is stored back.
        var (timestamp, cached) = IapPackageCache.cachedPackages
        // 180000 ms is three minutes. A non-empty list loaded 100000 ms ago enters; one loaded
        // 200000 ms ago goes straight to the return. An empty list always enters.
        if (System.currentTimeMillis() - timestamp <= 180000 || cached.isEmpty()) {
            try {
                if (cached.isNotEmpty()) {
                    scope.launch {
                        refreshIapPackages()
                    }
                } else {
                    // Read failures are ignored and the cache timestamp is still refreshed
                    try {
                        val raw = withContext(Dispatchers.IO) {
                            ReadStringPrefWithDefault("sdk_iap_package", "")
                        }
                        if (raw.isBlank()) {
                            // Storing time 0 with an empty list keeps the next call on this
                            // empty-cache branch.
                            IapPackageCache.cachedPackages = Pair(0L, ArrayList())
                            return cached
                        }
                        val parsed = try {
                            Gson().fromJson<ArrayList<SdkIapPackageDto>?>(
                                raw,
                                object : TypeToken<ArrayList<SdkIapPackageDto>>() {}.type
                            )
                        } catch (_: Throwable) {
                            // Malformed JSON is treated the same as a missing list.
                            null
                        } ?: ArrayList()
                        if (parsed.isEmpty()) {
                            IapPackageCache.cachedPackages = Pair(0L, ArrayList())
                            return cached
                        }
                        cached = parsed
                    } catch (_: Throwable) {
                    }
                    IapPackageCache.cachedPackages = Pair(System.currentTimeMillis(), cached)
                }
                if (cached.isNotEmpty()) return cached
                // The temporary record is read from preferences only while the field is null. A
                // failed or empty read leaves it null, so the next call tries again.
                if (IapPackageCache.tempIapPackage == null) {
                    try {
                        val temp = withContext(Dispatchers.IO) {
                            ReadStringPrefWithDefault("ik_temp_cache_purchase_history", "")
                        }
                        IapPackageCache.tempIapPackage = (
                            IapPackageCache.gson.fromJson(temp, SdkTempIapPackageDto::class.java)
                        )
                    } catch (_: Throwable) {
                    }
                }
                try {
                    // A record only becomes a package once it is over 60000 ms old. For example, a
                    // time 70000 ms ago qualifies and one 30000 ms ago does not.
                    IapPackageCache.tempIapPackage?.let { pkg ->
                        if (System.currentTimeMillis() - pkg.time > 60000) {
                            cached.add(SdkIapPackageDto(pkg.productId, pkg.productType))
                        }
                    }
                } catch (_: Throwable) {
                }
            } catch (_: Throwable) {
            }
        }
        return cached
    }
}
