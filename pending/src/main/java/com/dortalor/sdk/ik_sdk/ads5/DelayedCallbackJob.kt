package com.dortalor.sdk.ik_sdk.ads5

import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref
import unnamed.InterShowConfig

/** Waits for the configured delay, then runs the pending callback once and clears it. */
internal class DelayedCallbackJob(private val callbackRef: Ref.ObjectRef<(() -> Unit)?>) {
    suspend operator fun invoke() {
        // Failures and cancellation during the delay are swallowed, so the callback may never run.
        runCatching {
            delay(InterShowConfig.delayedCallbackMillis)
            callbackRef.element?.invoke()
            // Clearing after the call keeps the callback from running a second time.
            callbackRef.element = null
        }
    }
}
