@file:Suppress("UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlin.jvm.internal.AdaptedFunctionReference

internal class UpdateTranslationStateReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Only the first argument is used. The second is ignored, and the call always yields Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        // The element type is only known to the view model; List is covariant.
        (this.receiver as TranslatorFloatViewModel).updateTranslationState(p1 as List<Nothing>)
        return Unit
    }
}
