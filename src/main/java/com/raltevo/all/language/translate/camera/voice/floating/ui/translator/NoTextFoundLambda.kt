// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Three-argument suspend lambda that ignores its first two arguments and only sends true to the
 * view model's no-text flow; it never suspends, so each invoke runs to the end straight away.
 */
internal class NoTextFoundLambda(
    completion: Continuation<Any?>?,
    val viewModel: TranslatorFloatViewModel
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val instance = NoTextFoundLambda(p3 as Continuation<Any?>?, this.viewModel)
        // The result of invokeSuspend is discarded; invoke returns Unit because the body cannot
        // suspend.
        instance.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        // tryEmit does not suspend, and its boolean result is ignored.
        this.viewModel._noTextFoundFlow.tryEmit(true)
        return Unit
    }
}
