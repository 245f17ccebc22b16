/*
 * Builds a flow of Unit ticks, one per pre-draw pass of view, as a two-state machine driven by
 * label. State 0 adds the listener and suspends in awaitClose until the producer closes or the
 * collector cancels, after which the close action removes the listener. State 1 rethrows a failed
 * resume and otherwise returns Unit; no listener field is kept, since the close action captures
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.raltevo.all.language.translate.camera.voice.extension

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import android.view.ViewTreeObserver

// Suspend lambda of onPreDrawFlow: adds a pre-draw listener to the view and waits for the producer to close.
@DebugMetadata(className = "com.raltevo.all.language.translate.camera.voice.extension.ViewExtKt\$onPreDrawFlow\$1", sourceFile = "ViewExt.kt", lineNumbers = [287], methodName = "invokeSuspend", version = 2)
internal class OnPreDrawFlowLambda(
    private val view: View, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Receiver set by create, cleared before suspending.
     */
    private var scope: Any? = null
    /**
     * 0 before the first run, 1 after suspending; anything else throws.
     */
    private var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val producerScope = this.scope as ProducerScope<Unit>
                // Returning true lets each draw go ahead; trySend does not suspend, so the draw
                // pass never waits on the collector.
                val listener = ViewTreeObserver.OnPreDrawListener { producerScope.trySend(Unit); true }
                view.viewTreeObserver.addOnPreDrawListener(listener)
                val closeAction = { view.viewTreeObserver.removeOnPreDrawListener(listener) }
                scope = null
                label = 1
                if (suspend {
                        producerScope.awaitClose(closeAction)
                    }.startCoroutineUninterceptedOrReturn(this) === suspended
                ) {
                    return suspended
                }

            }

            1 -> {
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = OnPreDrawFlowLambda(view, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke makes a new instance through create and starts it at label 0 with a success
        // result.
        return (create(p1, p2 as Continuation<*>) as OnPreDrawFlowLambda).invokeSuspend(Result.success(Unit))
    }
}
