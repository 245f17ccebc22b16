/*
 * Receives the consent request listener; ConsentFlowCoroutine launches it when neither the remote
 * flag nor ConsentChecker calls for a request.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import unnamed.ConsentRequestListener

internal class ConsentNotNeededNotifier(
    private var request: ConsentRequestListener?
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        throw NullPointerException()
    }
}
