// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.TranslatorFloatUiState as UiState

/**
 * Three-argument suspend lambda, arguments unused, that signals the no-text flow with true and
 * then turns off isLoading in the UI state. It never suspends, so invoke returns Unit straight
 * away.
 */
internal class NoTextFoundUpdateLambda(
    completion: Continuation<Any?>?,
    val viewModel: TranslatorFloatViewModel
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val instance = NoTextFoundUpdateLambda(p3 as Continuation<Any?>?, this.viewModel)
        instance.invokeSuspend(Result.success(Unit))
        return Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val model = this.viewModel
        // The signal is sent before the loading flag is cleared.
        model._noTextFoundFlow.tryEmit(true)
        val stateFlow = model._uiState
        var current: UiState
        // Atomically clears the loading flag on the current UI state.
        do {
            // compareAndSet fails when another writer changed the state after this read; the loop
            // then reads again and retries. In this way a concurrent update is never overwritten
            // by a stale copy, and copy keeps every field but isLoading.
            current = stateFlow.value
        } while (!stateFlow.compareAndSet(current, current.copy(isLoading = false)))
        return Unit
    }
}
