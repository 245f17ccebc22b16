// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import com.raltevo.all.language.translate.camera.voice.extension.SuspendFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda taking a collector, a Pair and a continuation; it wraps a screen capture of the
 * Pair's two rectangles in SuspendFlow and emits that flow into the collector. The capture is
 * TranslatorFloatViewModelStateCaptureLambda, which reads the Pair's elements as Rect and calls
 * captureAndCropByRect.
 */
class FlatMapStateLambda(
    completion: Continuation<Any?>?,
    val viewModel: TranslatorFloatViewModel
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 on first entry, 1 after emitAll has been started; any other value throws.
     */
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        // A new instance per call keeps each collector and Pair apart; p3 is the completion.
        val instance = FlatMapStateLambda(p3 as Continuation<Any?>?, this.viewModel)
        instance.collector = collector
        instance.value = p2
        return instance.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Reached when emitAll resumes this lambda; it rethrows a failure or completes with
            // Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collector = this.collector!!
            // Only the Pair itself is checked here; its elements are cast to Rect inside the
            // capture lambda, so a wrong element type fails there.
            val pair = this.value as Pair<*, *>
            // Built with a null completion: its invoke calls create with the real continuation, so
            // this instance only carries the view model and the Pair.
            val captureLambda = TranslatorFloatViewModelStateCaptureLambda(this.viewModel, pair, null)
            val flow = SuspendFlow(captureLambda as suspend () -> Any?)
            this.collector = null
            this.value = null
            // Must be set before emitAll starts, so that the resume from the emission enters the
            // label 1 branch.
            this.label = 1
            // Emits the captured result, resuming this lambda once collection finishes.
            val emitCapture: suspend () -> Unit = { collector.emitAll(flow) }
            // A synchronous finish falls through to return Unit; a suspension passes
            // COROUTINE_SUSPENDED up to the caller.
            if (emitCapture.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
