/*
 * Reads the sdk_data_adi string from the given JSON and turns it into an IKSdkAudioIconDto through
 * SDKDataHolder. It then runs SaveAudioIconConfig with that DTO on the IO dispatcher, but only
 * when the DTO and SdkDatabase.dao() are both non-null.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import com.dortalor.android.sdk.core.SDKDataHolder
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto
import com.dortalor.sdk.ik_sdk.db.SaveAudioIconConfig
import com.dortalor.sdk.ik_sdk.db.SdkDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class AudioIconLoader(private val json: JSONObject?) {

    suspend fun load(): Result<Unit> {
        // A missing key makes getString throw, and runCatching turns that into a failed Result
        // instead of letting it propagate.
        return runCatching {
            val audioIconJson = json?.getString("sdk_data_adi")
            val audioIcon = SDKDataHolder.getObjectSdk(
                audioIconJson,
                IKSdkAudioIconDto::class.java
            )
            if (audioIcon != null && SdkDatabase.dao() != null) {
                withContext(Dispatchers.IO) {
                    SaveAudioIconConfig(audioIcon)
                }
            }
        }
    }
}
