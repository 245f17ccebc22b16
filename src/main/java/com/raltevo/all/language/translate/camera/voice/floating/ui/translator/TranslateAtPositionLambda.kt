// SuspendLambda and Result.throwOnFailure are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.floating.ui.translator

import android.graphics.Bitmap
import android.graphics.Rect
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Three-argument suspend lambda that checks a Bitmap and a Rect: it returns the bitmap when the
 * rect is non-empty and the bitmap is present; otherwise it logs both conditions and returns null.
 */
internal class TranslateAtPositionLambda(
    completion: Continuation<Any?>?,
    val viewModel: TranslatorFloatViewModel
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {
    var bitmap: Bitmap? = null
    /**
     * Set only by invoke; running invokeSuspend on an instance that invoke did not fill throws on
     * this read.
     */
    lateinit var rect: Rect

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val instance = TranslateAtPositionLambda(p3 as Continuation<Any?>?, this.viewModel)
        instance.bitmap = p1 as Bitmap?
        instance.rect = p2 as Rect
        // The body never suspends, so the returned value is the bitmap or null.
        return instance.invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val bitmap = this.bitmap
        val rect = this.rect
        result.throwOnFailure()
        // Rect.isEmpty holds when left >= right or top >= bottom; for example Rect(10, 10, 10, 50)
        // has zero width, so this yields null even with a bitmap.
        if (!rect.isEmpty && bitmap != null) {
            return bitmap
        }
        // Logs which check failed, for example isRectEmpty = true, isBitmapNull = false.
        this.viewModel.debugLog("isRectEmpty = ${rect.isEmpty}, isBitmapNull = ${bitmap == null}")
        return null
    }
}
