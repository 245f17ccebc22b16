package com.dortalor.android.firebase_sdk

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * Hands the end of a fetch-and-activate to every listener the holder has then: the finished
 * task, and for a failed one the error as well.
 */
internal class OnFetchCompleteListener : OnCompleteListener<Boolean>, OnFailureListener {
    override fun onComplete(task: Task<Boolean>) {
        RemoteConfigHolder.listeners.forEach { it.onComplete(task) }
    }

    override fun onFailure(exception: Exception) {
        RemoteConfigHolder.listeners.forEach { it.onError(exception) }
    }
}
