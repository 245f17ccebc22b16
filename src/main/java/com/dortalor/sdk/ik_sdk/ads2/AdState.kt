// AppLovin MAX state: whether MAX is on board and started, its loader flags, and which loaded ads are MAX's.
package com.dortalor.sdk.ik_sdk.ads2

import android.content.Context
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdk
import java.util.concurrent.atomic.AtomicBoolean

object AdState {
    @JvmField @Volatile var isInitialized = false
    @JvmField @Volatile var isLoadSkipped = false
    @JvmField val isBusy = AtomicBoolean(false)

    @JvmStatic
    fun isMaxAvailable(): Boolean = runCatching { Class.forName("com.applovin.sdk.AppLovinSdk") }.isSuccess

    @JvmStatic
    fun init(context: Context) {
        if (isInitialized || !isMaxAvailable()) return
        @Suppress("DEPRECATION")
        AppLovinSdk.getInstance(context).initializeSdk { isInitialized = true }
    }

    @JvmStatic
    fun isMaxAd(ad: Any?) = ad is MaxAdView

    @JvmStatic
    fun isLoadedAd(ad: Any?) = ad is LoadedAd
}
