/*
 * Builds a JSON object of default config values from the SDK's XML defaults resource. It falls
 * back to the app's remote config defaults resource when parsing the first one throws. It returns
 * null when building the container throws a JSONException.
 */
package com.dortalor.sdk.ik_sdk.remoteconfig

import android.content.Context
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import com.raltevo.all.language.translate.camera.voice.R
import org.json.JSONException
import org.json.JSONObject

internal suspend fun Context.loadDefaultConfigs(): JSONObject? {
    // Falls back to the app's defaults only when the SDK defaults cannot be parsed
    val map = runCatching {
        DefaultsXmlParser.getDefaultsFromXml(this, R.xml.ik_sdk_config)
    }.getOrElse {
        runCatching {
            DefaultsXmlParser.getDefaultsFromXml(this, R.xml.remote_config_defaults)
        }.getOrNull()
    }

    return try {
        ConfigContainer.newBuilder()
            .replaceConfigsWith(map)
            .build()
            .configs
    } catch (e: JSONException) {
        // Exceptions of any other type still propagate to the caller.
        null
    }
}
