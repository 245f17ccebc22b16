package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.Task

/**
 * Told of the end of a remote-config fetch-and-activate: the finished task, or the error.
 */
interface IKFirebaseRemoteConfigListener {
    fun onComplete(task: Task<Boolean>)

    fun onError(exception: Exception)
}
