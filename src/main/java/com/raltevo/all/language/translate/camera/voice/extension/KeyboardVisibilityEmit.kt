/*
 * Continuation for a suspended emit to downstream: it records each resume's result and marked
 * label, then calls downstream.emit again, passing null as the value and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.extension

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(className = "com.raltevo.all.language.translate.camera.voice.extension.ViewExtKt\$keyboardVisibilityChanges\$\$inlined\$map\$1\$2", sourceFile = "ViewExt.kt", lineNumbers = [223], methodName = "emit", version = 2)
class KeyboardVisibilityEmit(val downstream: FlowCollector<*>, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit is set on top of the current state, so 0 becomes Integer.MIN_VALUE and the
        // low bits stay readable.
        this.label = this.label or Integer.MIN_VALUE
        // Resumes the downstream emit with this continuation
        return (downstream::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
