package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/** Forwards a load success to the listener. */
internal class LoadedJob(private val listener: AdLoadListener) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only the success signal is forwarded; no ad data is passed.
        listener.onAdLoaded()
    }
}
