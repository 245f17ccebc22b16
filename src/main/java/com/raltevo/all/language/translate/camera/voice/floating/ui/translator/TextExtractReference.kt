/*
 * Adapts the view model's handleTextExtract to a two-argument function: the first argument is
 * passed on as a String, the second is ignored, and Unit is returned.
 */
package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import kotlin.jvm.internal.AdaptedFunctionReference

internal class TextExtractReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a non-null String, or the cast throws before handleTextExtract runs.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        (this.receiver as TranslatorFloatViewModel).handleTextExtract(p1 as String)
        return Unit
    }
}
