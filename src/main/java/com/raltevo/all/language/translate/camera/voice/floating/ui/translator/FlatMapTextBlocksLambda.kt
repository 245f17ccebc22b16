// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Bitmap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda taking a collector, a Bitmap and a continuation; it forwards every item of the
 * view model's text-block extraction for that bitmap to the collector, suspending while the
 * emission is in progress.
 */
class FlatMapTextBlocksLambda(
    completion: Continuation<Any?>?,
    val viewModel: TranslatorFloatViewModel
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Tracks progress: 0 on first entry, 1 once emitAll has started; other values throw.
     */
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        // Each call works on a new instance, so one flow's collector and bitmap are never seen by
        // another; p3 is the completion.
        val instance = FlatMapTextBlocksLambda(p3 as Continuation<Any?>?, this.viewModel)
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
            // Entered when the emission resumes this lambda: a failure is rethrown, success ends
            // with Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collector = this.collector!!
            val bitmap = this.value as Bitmap
            val flow = this.viewModel.extractTextBlocksFromBitmap(bitmap)
            // Cleared before suspending, so neither the collector nor the bitmap stays referenced
            // by this continuation.
            this.collector = null
            this.value = null
            this.label = 1
            val emitBlocks: suspend () -> Unit = { collector.emitAll(flow) }
            // If emitAll completes synchronously, the method returns Unit directly; otherwise the
            // suspended marker goes up and the later resume finishes in branch 1.
            if (emitBlocks.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
