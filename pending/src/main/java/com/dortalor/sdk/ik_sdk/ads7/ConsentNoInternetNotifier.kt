/*
 * Receives the consent request listener; ConsentFlowCoroutine launches it when a consent request
 * is needed but no internet is found.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import unnamed.ConsentRequestListener

internal class ConsentNoInternetNotifier(
    private var request: ConsentRequestListener?
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        throw NullPointerException()
    }
}
