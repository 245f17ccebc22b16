/*
 * Starts fetchAndActivate on the held remote config, attaching OnFetchCompleteListener for
 * completion and failure; returns null when none is held.
 */
package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task

internal fun fetchAndActivateRemoteConfig(): Task<Boolean>? {
    return RemoteConfigHolder.remoteConfig.value?.fetchAndActivate()?.addOnCompleteListener(
        OnFetchCompleteListener()
    )?.addOnFailureListener(OnFetchCompleteListener())
}
