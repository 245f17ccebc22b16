/*
 * Suspending callable that signals onAdLoaded to the given dispatcher when invoked.
 */
package com.dortalor.sdk.ik_sdk.reward

class AdLoadedLambda(private val listener: AdLoadCompletionDispatcher) {
    suspend operator fun invoke() {
        listener.onAdLoaded()
    }
}
