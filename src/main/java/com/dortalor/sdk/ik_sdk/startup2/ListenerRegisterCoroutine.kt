/*
 * Adds an AdLifecycleObserver, wrapping a new EmptyHolder, to the process-wide lifecycle.
 */
package com.dortalor.sdk.ik_sdk.startup2

import androidx.lifecycle.ProcessLifecycleOwner
import com.dortalor.sdk.ik_sdk.lifecycle.AdLifecycleObserver

internal class ListenerRegisterCoroutine {

    fun invokeSuspend() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdLifecycleObserver(EmptyHolder()))
    }
}
