// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Suspend lambda taking a collector, a list of extracted text blocks and a continuation; it emits
 * everything from the view model's translation flow for that list into the collector.
 */
class FlatMapTranslateBlocksLambda(
    completion: Continuation<Any?>?,
    val viewModel: TranslatorFloatViewModel
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    /**
     * 0 before the work starts, 1 while emitAll runs; any other value throws.
     */
    var label: Int = 0
    var collector: FlowCollector<Any?>? = null
    var value: Any? = null

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collector = p1 as FlowCollector<Any?>
        // A new instance per call holds this call's collector and list; p3 becomes the completion.
        val instance = FlatMapTranslateBlocksLambda(p3 as Continuation<Any?>?, this.viewModel)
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
            // Resume after emitAll: rethrows any failure, otherwise returns Unit.
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            val collector = this.collector!!
            // The element type is only known to the view model; List is covariant.
            val blocks = this.value as List<Nothing>
            val flow = this.viewModel.translateTextBlocksExtracted(blocks)
            // Dropping both references before suspending means the continuation does not keep the
            // collector or the list alive during the emission.
            this.collector = null
            this.value = null
            this.label = 1
            val emitTranslations: suspend () -> Unit = { collector.emitAll(flow) }
            // A synchronous finish skips the suspension and returns Unit; otherwise
            // COROUTINE_SUSPENDED goes up until emitAll resumes this lambda.
            if (emitTranslations.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
