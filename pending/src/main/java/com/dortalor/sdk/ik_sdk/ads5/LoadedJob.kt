package com.dortalor.sdk.ik_sdk.ads5

/** Forwards a load success to the listener. */
internal class LoadedJob(private val listener: InterstitialAdSpec) {
    suspend operator fun invoke() {
        // Only the success signal is forwarded; no ad data is passed.
        listener.onAdLoaded()
    }
}
