/*
 * Configures remote config fetching with a minimum fetch interval of 5 * 60 = 300 seconds and a
 * 30-second fetch timeout.
 */
package com.dortalor.android.firebase_sdk

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

internal object RemoteConfigSettingsAction : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(5 * 60)
        builder.setFetchTimeoutInSeconds(30)
    }
}
