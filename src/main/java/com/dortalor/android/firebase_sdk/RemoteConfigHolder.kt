package com.dortalor.android.firebase_sdk

import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The Firebase Remote Config instance the fetch runs on (null while Firebase is not set up), and
 * the listeners told of the end of each fetch; a one-shot listener removes itself.
 */
object RemoteConfigHolder {
    val remoteConfig: Lazy<FirebaseRemoteConfig?>
        get() = lazyOf(runCatching { RemoteConfigManager.firebaseConfig }.getOrNull())

    val listeners: MutableList<IKFirebaseRemoteConfigListener> = CopyOnWriteArrayList()

    fun addListener(listener: IKFirebaseRemoteConfigListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: IKFirebaseRemoteConfigListener) {
        listeners.remove(listener)
    }
}
