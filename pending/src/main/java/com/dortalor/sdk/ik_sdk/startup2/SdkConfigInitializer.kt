/*
 * Loads the shared SDK configuration, then its ads configuration, from the application context;
 * any exception is caught and handed to DeferredLog so the suspend call returns normally.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context
import unnamed.SdkConfigHolder

class SdkConfigInitializer(private val context: Context) {

    suspend operator fun invoke() {
        // Failures are logged and otherwise ignored.
        runCatching {
            val sdkConfig = SdkConfigHolder.sdkConfig
            sdkConfig.initConfig(context.applicationContext)
            // Skipped when initConfig throws, because both calls share one runCatching block.
            sdkConfig.initAdsConfig(context.applicationContext)
        }.onFailure { error ->
            DeferredLog.logFunction(
                "SDK Initialization",
                InitErrorLog(error)
            )
        }
    }

    companion object {
        internal fun initConfigFailureMessage(error: Throwable) = "Init SDKConfig failed: ${error.message}"
    }
}
