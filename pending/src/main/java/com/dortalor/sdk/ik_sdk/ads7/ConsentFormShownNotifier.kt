/*
 * Receives the consent request listener; ConsentFlowCoroutine launches it after asking
 * ConsentFormManager to show the consent form.
 */
package com.dortalor.sdk.ik_sdk.ads7

import kotlinx.coroutines.CoroutineScope
import unnamed.ConsentRequestListener

internal class ConsentFormShownNotifier(
    private var request: ConsentRequestListener?
) {
    suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        throw NullPointerException()
    }
}
