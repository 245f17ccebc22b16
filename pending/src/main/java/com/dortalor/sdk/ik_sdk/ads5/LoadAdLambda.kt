/*
 * Runs one ad load for a single adapter as a suspendable block: it tracks a label for the ad unit
 * and adapter, picks the loader matching adapterDto.adNetwork, and suspends on a continuation
 * handed to CountingLoadListener along with the loader call. The state machine has two labels: 0
 * starts the load, and 1 is the resumption, which only rethrows a failed result. Unknown networks
 * and absent MAX or PAG loaders are reported to that same listener as AD_NETWORK_NULL instead of
 * being loaded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dortalor.sdk.ik_sdk.ads5

import com.dortalor.android.sdk.data.dto.AdNetwork
import com.dortalor.android.sdk.data.dto.pub.IKAdError
import com.dortalor.android.sdk.data.dto.sdk.IKSdkErrorCode
import com.dortalor.android.sdk.data.dto.sdk.data.IKAdapterDto
import com.dortalor.sdk.ik_sdk.ads3.AdLoaderLogger
import com.dortalor.sdk.ik_sdk.admob.AdManager
import com.dortalor.sdk.ik_sdk.ads2.MaxInterstitialAdapter
import com.dortalor.sdk.ik_sdk.pangle.PagInterstitialLoader
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.AdapterLabelFn
import unnamed.App
import kotlinx.coroutines.CoroutineScope
import unnamed.ThrowUtils
import unnamed.uj1

/**
 * create passes the same references into every new instance, so all copies share one remaining
 * AtomicInteger rather than each getting its own.
 */
final class LoadAdLambda(
    val adUnitId: String,
    val adapterDto: IKAdapterDto,
    val scope: CoroutineScope,
    val remaining: AtomicInteger,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * State of invokeSuspend: 0 before the load starts, and 1 once it has suspended waiting on the
     * listener.
     */
    var label = 0

    /**
     * invoke never runs this instance itself; it builds a fresh one through create and starts it
     * with a success Unit, so each call begins at label 0.
     */
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as LoadAdLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val copy = LoadAdLambda(adUnitId, adapterDto, scope, remaining, completion as Continuation<Any?>)
        return copy
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // Rethrows if the block was started with a failed result; a success value is
                // ignored.
                result.getOrThrow()
                val adUnitId = this.adUnitId
                val adapterDto = this.adapterDto
                // The label built from adUnitId and adapterDto is sent to AdController.track under
                // the key loadAdLabel before any loader is called.
                val adapterLabel = AdapterLabelFn(6, adUnitId, adapterDto)
                AdController.track("loadAdLabel", adapterLabel)
                val adapterDto2 = this.adapterDto
                // scope is the first argument every loader call below receives.
                val device = this.scope
                val num = this.remaining
                // Set before suspending so that resuming re-enters invokeSuspend at branch 1
                // instead of starting a second load.
                this.label = 1
                val cancellableContinuation = uj1(1, App.intercepted(this))
                cancellableContinuation.s()
                // The listener gets the shared counter, the continuation this block may suspend
                // on, the ad unit id and the adapter. It is the only channel through which the
                // loaders and the failure branches below report back.
                val adaptedListener =
                    CountingLoadListener(
                        num,
                        cancellableContinuation,
                        this.adUnitId,
                        adapterDto2
                    )
                val adNetwork = adapterDto2.adNetwork

                // AD_MOB and AD_MANAGER loaders are used as returned; AD_MAX and AD_PAG loaders
                // may be null. For example, adNetwork equal to AD_PAG.value with getAdPag().value
                // null leads to onAdLoadFail(AD_NETWORK_NULL) on the listener and no load.
                if (adNetwork == AdNetwork.AD_MOB.value) {
                    val adapter = AdController.getAdMob().value as AdManager
                    adapter.loadAd(device, adapterDto2, adaptedListener)
                } else {
                    if (adNetwork == AdNetwork.AD_MANAGER.value) {
                        val adapter = AdController.getAdManager().value as AdLoaderLogger
                        adapter.loadAd(device, adapterDto2, adaptedListener)
                    } else {
                        if (adNetwork == AdNetwork.AD_MAX.value) {
                            val adapter = AdController.getAdMax().value as MaxInterstitialAdapter?
                            if (adapter != null) {
                                adapter.loadAd(device, adapterDto2, adaptedListener)
                            } else {
                                adaptedListener.onAdLoadFail(
                                    IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
                                )
                            }
                        } else {
                            if (adNetwork == AdNetwork.AD_PAG.value) {
                                val adapter = AdController.getAdPag().value as PagInterstitialLoader?
                                if (adapter != null) {
                                    adapter.loadAd(device, adapterDto2, adaptedListener)
                                } else {
                                    adaptedListener.onAdLoadFail(
                                        IKAdError(IKSdkErrorCode.AD_NETWORK_NULL)
                                    )
                                }
                            } else {
                                // Any adNetwork value matching none of the four networks also ends
                                // as AD_NETWORK_NULL.
                                adaptedListener.onAdLoadFail(
                                    IKAdError(
                                        IKSdkErrorCode.AD_NETWORK_NULL
                                    )
                                )
                            }
                        }
                    }
                }

                // If r() returns COROUTINE_SUSPENDED, that marker is returned so the caller
                // suspends; otherwise execution falls through to return Unit.
                if (cancellableContinuation.r() == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            // Resumed after suspension: a failed result rethrows its exception, otherwise the
            // block ends with Unit.
            1 -> {
                result.getOrThrow()
            }

            else -> {
                // Any other label means a resume arrived before invoke; ThrowUtils.fail is called
                // with that message and null is returned.
                ThrowUtils.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun describeAdapter(adUnitId: String, adapterDto: IKAdapterDto): String {
            // Example: adUnitId "unit_a" with adNetwork "x" gives "unit_a, process x".
            return ("" + adUnitId + ", process " + adapterDto.adNetwork)
        }
    }
}
