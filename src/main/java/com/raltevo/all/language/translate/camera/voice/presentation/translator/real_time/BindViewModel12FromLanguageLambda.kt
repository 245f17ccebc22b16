/*
 * Wraps a two-parameter suspend function that reads languageFrom from a TranslateRealTimeUiState
 * and returns it without ever suspending. invoke makes a fresh instance through create, stores the
 * state in scope on that copy, then runs its invokeSuspend right away, so the receiver's own scope
 * is never touched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time.TranslateRealTimeUiState

/**
 * Selector that maps a TranslateRealTimeUiState to its fromLanguage.
 */
internal class BindViewModel12FromLanguageLambda(completion: Continuation<Any?>?) :
    SuspendLambda(2, completion),
    Function2<TranslateRealTimeUiState, Continuation<Any?>, Any?> {
    /**
     * Set only by create; invokeSuspend casts it back, so anything other than a
     * TranslateRealTimeUiState fails there with ClassCastException.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val bindViewModel12FromLanguageLambda = BindViewModel12FromLanguageLambda(completion as Continuation<Any?>)
        bindViewModel12FromLanguageLambda.scope = value
        return bindViewModel12FromLanguageLambda
    }

    override operator fun invoke(
        state: TranslateRealTimeUiState,
        completion: Continuation<Any?>,
    ): Any? =
        (create(state, completion) as BindViewModel12FromLanguageLambda).invokeSuspend(Result.success(Unit))

    /**
     * The result argument is ignored.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = scope as TranslateRealTimeUiState
        return state.languageFrom
    }
}
