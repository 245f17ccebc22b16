/*
 * Runs without suspending. invoke builds a fresh instance and calls invokeSuspend directly, which
 * reads the pixel width and density from ScreenMetrics and returns an AdSize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dortalor.sdk.ik_sdk.loader

import android.content.Context
import com.google.android.gms.ads.AdSize
import com.dortalor.sdk.ik_sdk.banner.ScreenMetrics
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Computes an inline adaptive banner size of height 250 from the screen width in dp,
 * at least 300 wide; falls back to [AdSize.MEDIUM_RECTANGLE].
 */
internal class AdaptiveBannerSizeCoroutine(
    private val owner: BannerSizeLoader,
    private val adContext: Context,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        AdaptiveBannerSizeCoroutine(owner, adContext, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as AdaptiveBannerSizeCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows if the coroutine was resumed with a failure.
        result.getOrThrow()
        return try {
            val (widthPx, density) = ScreenMetrics.widthAndDensity(adContext)
            // A zero density would make the division infinite, so that case returns the fixed size
            // straight away.
            if (density == 0f) return AdSize.MEDIUM_RECTANGLE
            // For example, 1080 px at density 2.75 gives 392 dp, which is kept; 720 px at 3.0
            // gives 240 dp, which is raised to 300.
            val adWidth = (widthPx / density).toInt().let { if (it < 300) 300 else it }
            AdSize.getInlineAdaptiveBannerAdSize(adWidth, 250)
        } catch (e: Exception) {
            // Any exception from the metrics lookup or the size creation yields the fixed 300x250
            // size.
            AdSize.MEDIUM_RECTANGLE
        }
    }
}
