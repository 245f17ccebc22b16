/*
 * Waits AdShownFlag.callbackDelay, then runs the held action once and clears it; any throw,
 * including cancellation, is swallowed.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import unnamed.AdShownFlag

class DelayedInvokeLambda(val actionRef: Ref.ObjectRef<(() -> Unit)?>) {
    suspend operator fun invoke() {
        try {
            delay(AdShownFlag.callbackDelay)
            actionRef.element?.invoke()
            actionRef.element = null
        } catch (_: Throwable) {
        }
    }
}
