// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One-argument suspend lambda that crops a screen capture using the two Rects held in pair, and
 * returns what the capture manager gives back. FlatMapStateLambda builds it with a null
 * completion; invoke then runs a copy made by create.
 */
internal class TranslatorFloatViewModelStateCaptureLambda(
    val viewModel: TranslatorFloatViewModel,
    val pair: Pair<*, *>,
    completion: Continuation<Any?>?
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    var label: Int = 0

    /**
     * Copies the view model and the Pair into a fresh instance bound to the given completion,
     * starting at label 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return TranslatorFloatViewModelStateCaptureLambda(this.viewModel, this.pair, completion as Continuation<Any?>)
    }

    override operator fun invoke(p1: Any?): Any? {
        // p1 is the continuation; the new instance runs at once, and its result or the suspended
        // marker is returned.
        return (create(p1 as Continuation<*>) as TranslatorFloatViewModelStateCaptureLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read once so that the capture result can be compared with it by identity.
        val singletons = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label == 1) {
                result.throwOnFailure()
                // Resumed with the capture's outcome: a failure is rethrown, and a success value
                // is returned as this lambda's result.
                return result.getOrNull()
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        result.throwOnFailure()
        // The manager is read from the view model when the lambda runs, not when it was built.
        val manager = this.viewModel.doCaptureScreenManager
        val pair = this.pair
        val firstRect = pair.first as Rect
        val secondRect = pair.second as Rect
        // Set before the capture starts, so that its resume goes to the label 1 branch.
        this.label = 1
        // Runs the capture with this lambda as its continuation.
        val capture: suspend () -> Any? = { manager.captureAndCropByRect(firstRect, secondRect) }
        // The capture runs with this lambda as its completion, so a suspended capture later
        // resumes invokeSuspend.
        val captured = capture.startCoroutineUninterceptedOrReturn(this)
        if (captured === singletons) {
            return singletons
        }
        // The capture finished without suspending; its result is returned directly, with no
        // resume.
        return captured
    }
}
