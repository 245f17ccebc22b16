package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Polls every 200 ms for up to 3 s until the SDK is ready, then loads the ad either way.
suspend fun awaitAdLoop(
    adapter: MaxInterstitialAdapter,
    scope: CoroutineScope,
    adapterDto: IKAdapterDto,
    callback: AdLoadListener?
) {
    // Readiness is checked before each delay, so an already-ready SDK loads at once; otherwise
    // loading starts after about 3000 ms.
    var elapsed = 0L
    while (elapsed < 3000) {
        if (AdState.isInitialized) break
        delay(200)
        elapsed += 200
    }
    adapter.loadAd(scope, adapterDto, callback)
}
