/*
 * Holds back the base ad load until AdState reports AppLovin initialized, checking every 200 ms.
 * superLoadAd is called exactly once, either as soon as the flag is seen or after 3 seconds.
 */
package com.dortalor.sdk.ik_sdk.ads2

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PollAdReady(
    private val owner: AdLoaderHelper,
    private val scope: CoroutineScope,
    private val adapterDto: IKAdapterDto,
    private val listener: AdLoadListener,
) {

    // Waits up to 3 seconds for the ready flag, then loads anyway.
    suspend fun run() {
        var elapsed = 0L
        while (elapsed < 3000L) {
            // For example, if the flag turns true at 400 ms, the third check loads the ad and
            // returns.
            if (AdState.isInitialized) {
                AdLoaderHelper.superLoadAd(owner, scope, adapterDto, listener)
                return
            }
            delay(200L)
            elapsed += 200L
        }
        // This is reached after 15 failed checks, and it loads the ad anyway.
        AdLoaderHelper.superLoadAd(owner, scope, adapterDto, listener)
    }
}
