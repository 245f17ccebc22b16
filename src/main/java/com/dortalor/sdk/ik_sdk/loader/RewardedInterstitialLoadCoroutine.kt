/*
 * Coroutine body that never suspends. invoke creates a fresh instance tied to the new completion
 * and runs invokeSuspend immediately. That records the load start with AdManager for this loader,
 * then starts a RewardedInterstitialAd load whose outcome goes to the RewardedLoadCallback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.dortalor.sdk.ik_sdk.ads4.AdManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Records the load start and requests a rewarded interstitial ad. */
internal class RewardedInterstitialLoadCoroutine(
    val rewardedInterstitialLoader: RewardedInterstitialLoader,
    val startTime: Long,
    val adIndex: Int,
    val adUnitId: String,
    val adTag: String,
    val adContext: Context,
    val adRequest: AdRequest,
    val loadCallback: RewardedLoadCallback,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Every captured value is copied, so each start works on its own instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RewardedInterstitialLoadCoroutine(
            rewardedInterstitialLoader, startTime, adIndex, adUnitId, adTag, adContext, adRequest, loadCallback,
            completion as Continuation<Any?>,
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as RewardedInterstitialLoadCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Tracking happens before the load call, so the start time and index are recorded before
        // the request is made.
        AdManager.trackLoadStart(rewardedInterstitialLoader, startTime, adIndex, adUnitId, adTag)
        RewardedInterstitialAd.load(adContext, adUnitId, adRequest, loadCallback)
        // Completes right after issuing the request; the loaded ad or error arrives only through
        // the callback.
        return Unit
    }
}
