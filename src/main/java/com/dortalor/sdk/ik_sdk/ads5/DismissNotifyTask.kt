package com.dortalor.sdk.ik_sdk.ads5

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.AdsListener
import unnamed.InterAdManager

/** The interstitial closed with no H5 overlay to show: its dismiss goes on to the app's listener. */
internal class DismissNotifyTask(
    private val listener: AdsListener?,
    private val manager: InterAdManager,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NotifyDismissAndReset(listener, manager).reset()
}
