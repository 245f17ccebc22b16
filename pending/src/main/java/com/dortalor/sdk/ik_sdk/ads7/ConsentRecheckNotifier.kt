/*
 * Receives the consent request listener; ConsentFlowCoroutine launches it when the stored status
 * is true, before refreshing consent information.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import unnamed.ConsentRequestListener

internal class ConsentRecheckNotifier(
    private var request: ConsentRequestListener?
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        throw NullPointerException()
    }
}
