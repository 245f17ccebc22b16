/*
 * Refreshes AdConfig's cached network type and connected flag from the application context. With
 * no context, both keep their previous values.
 */
package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType
import com.dortalor.sdk.ik_sdk.startup.SdkInitializer

internal class NetworkTypeLoader {
    suspend operator fun invoke() {
        val appContext = SdkInitializer.appContext
        if (appContext != null) {
            val networkType = ConsentChecker.networkType(appContext)
            AdConfig.networkType = networkType
            // Any type other than NotConnect counts as connected.
            AdConfig.networkConnected =
                networkType != SDKNetworkType.NotConnect
        }
    }
}
