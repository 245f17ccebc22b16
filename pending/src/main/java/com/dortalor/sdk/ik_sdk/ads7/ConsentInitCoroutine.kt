/*
 * When invoked, registers on the given ObserverHost a ScopeLifecycleObserver built from the
 * consent info and that same host.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import unnamed.ConsentInfo
import unnamed.ObserverHost

internal class ConsentInitCoroutine(
    private val scope: ObserverHost,
    private val consent: ConsentInfo
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        scope.addLifecycleObserver(ScopeLifecycleObserver(consent, scope))
    }
}
