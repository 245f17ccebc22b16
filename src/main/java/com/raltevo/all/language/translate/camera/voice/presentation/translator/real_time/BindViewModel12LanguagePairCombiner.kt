/*
 * Wraps a three-parameter suspend function that pairs two LanguageModel values without suspending.
 * invoke copies both arguments into a fresh instance and runs its invokeSuspend at once, so the
 * receiver's own fields stay untouched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.raltevo.all.language.translate.camera.voice.presentation.translator.real_time

import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class BindViewModel12LanguagePairCombiner(completion: Continuation<Any?>?) :
    SuspendLambda(3, completion),
    Function3<LanguageModel, LanguageModel, Continuation<Any?>, Any?> {
    var from: LanguageModel? = null

    var to: LanguageModel? = null

    override fun invoke(
        fromLanguage: LanguageModel,
        toLanguage: LanguageModel,
        completion: Continuation<Any?>,
    ): Any? {
        // A new instance per call keeps one call's languages from leaking into another.
        val bindViewModel12LanguagePairCombiner =
            BindViewModel12LanguagePairCombiner(completion)
        bindViewModel12LanguagePairCombiner.from = fromLanguage
        bindViewModel12LanguagePairCombiner.to = toLanguage
        return bindViewModel12LanguagePairCombiner.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // First holds from and second holds to; on an instance not prepared by invoke both are
        // null.
        return Pair(from, to)
    }
}
