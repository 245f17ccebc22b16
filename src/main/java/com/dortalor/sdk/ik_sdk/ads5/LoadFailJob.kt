/*
 * Can be passed to launch as its block because it is a suspending function of CoroutineScope, and
 * it holds the error until it runs.
 */
package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.sdk.ik_sdk.listener.AdLoadListener
import kotlinx.coroutines.CoroutineScope

/** Forwards a load failure to the listener. */
internal class LoadFailJob(private val listener: AdLoadListener, private val error: IKAdError) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        listener.onAdLoadFail(error)
    }
}
