/*
 * Reads the sdk_data_banner string from the given JSON, parses it into an IKSdkBannerDto through
 * SDKDataHolder and logs whether that produced an object. It then runs BannerSaver on the IO
 * dispatcher when the DTO and SdkDatabase.dao() are both non-null.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto
import com.dortalor.sdk.ik_sdk.db.BannerSaver
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class BannerLoader(private val json: JSONObject?) {

    suspend fun load(): Result<Unit> {
        // Any throw, including getString on a missing key, ends up as a failed Result rather than
        // an exception.
        return runCatching {
            val bannerJson = json?.getString("sdk_data_banner")
            val sdkBanner = SDKDataHolder.getObjectSdk(
                bannerJson,
                IKSdkBannerDto::class.java
            )
            // The message is passed as a lambda and says only filled or empty, never the banner
            // contents.
            RemoteConfigManager.log("getDefaultXml") { describeBanner(sdkBanner) }
            if (sdkBanner != null && SdkDatabase.dao() != null) {
                withContext(Dispatchers.IO) {
                    BannerSaver(sdkBanner)
                }
            }
        }
    }

    private companion object {
        fun describeBanner(sdkBanner: IKSdkBannerDto?): String {
            return "sdkBanner=${if (sdkBanner != null) "filled" else "empty"}"
        }
    }
}
