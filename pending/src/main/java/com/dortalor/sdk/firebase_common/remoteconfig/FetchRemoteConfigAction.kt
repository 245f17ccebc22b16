/*
 * Fetches and activates Firebase Remote Config through the instance held lazily in the hub's
 * source, and attaches a RemoteConfigListener for completion and for failure. Returns null when no
 * instance is present.
 */
package com.dortalor.sdk.firebase_common.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import unnamed.LazyValue
import unnamed.RemoteConfigListener
import unnamed.ServiceHub

class FetchRemoteConfigAction(private val repository: ServiceHub) {

    operator fun invoke(): Task<Boolean>? {
        // The cast throws if source is not a LazyValue; only its inner value may be null.
        val remoteConfig = (repository.source as LazyValue).value as FirebaseRemoteConfig?
        return remoteConfig?.fetchAndActivate()
            ?.addOnCompleteListener(RemoteConfigListener(repository))
            ?.addOnFailureListener(RemoteConfigListener(repository))
    }
}
