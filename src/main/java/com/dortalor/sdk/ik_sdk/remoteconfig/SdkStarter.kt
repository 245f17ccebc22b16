package com.dortalor.sdk.ik_sdk.remoteconfig

/**
 * Forwards start() straight to RemoteConfigManager.start().
 */
internal class SdkStarter {

    suspend fun start() {
        RemoteConfigManager.start()
    }
}
