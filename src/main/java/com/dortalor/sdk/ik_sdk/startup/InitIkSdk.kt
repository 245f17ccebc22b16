/*
 * Starts the SDK by initializing RemoteConfigManager with the given context.
 */
package com.dortalor.sdk.ik_sdk.startup

import android.content.Context
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager

internal fun enableIkSdk(context: Context) {
    RemoteConfigManager.init(context)
}
