/*
 * Builds a flow of Unit ticks, one per global layout pass of view, as a two-state machine driven
 * by label. State 0 registers the listener and suspends in awaitClose, whose close action removes
 * it; state 1 resumes after the producer closes. Only on a normal resume does it remove the
 * listener again, at once for a detached view or on detach for an attached one; a failed resume is
 * rethrown first and skips that step.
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
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import androidx.core.view.doOnDetach

// Suspend lambda of onLayoutChangeFlow: keeps a global layout listener on the view until the
// producer closes, then removes it right away or once the view is detached from the window.
@DebugMetadata(className = "com.raltevo.all.language.translate.camera.voice.extension.ViewExtKt\$onLayoutChangeFlow\$1", sourceFile = "ViewExt.kt", lineNumbers = [297], methodName = "invokeSuspend", version = 2)
internal class OnLayoutChangeFlowLambda(
    private val view: View, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    private var scope: Any? = null
    /**
     * Keeps the listener across the suspension, since the local set in state 0 is gone when state
     * 1 runs.
     */
    private var listener: OnGlobalLayoutListener? = null
    private var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val listener: OnGlobalLayoutListener
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val producerScope = this.scope as ProducerScope<Unit>
                // trySend does not suspend, so the layout callback never blocks on the collector;
                // its result is not checked.
                listener = OnGlobalLayoutListener { producerScope.trySend(Unit) }
                view.viewTreeObserver.addOnGlobalLayoutListener(listener)
                val closeAction = { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
                scope = null
                this.listener = listener
                label = 1
                if (suspend {
                        producerScope.awaitClose(closeAction)
                    }.startCoroutineUninterceptedOrReturn(this) === suspended
                ) {
                    return suspended
                }

            }

            1 -> {
                // The listener read back here feeds the removal after the when block.
                listener = this.listener as OnGlobalLayoutListener
                result.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // closeAction has already removed the listener by this point; this second removal uses the
        // view tree observer as it is now, at once or, for a view still attached, once doOnDetach
        // fires.
        if (!view.isAttachedToWindow) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        } else {
            view.doOnDetach { it.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
        }

        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = OnLayoutChangeFlowLambda(view, completion as Continuation<Any?>)
        continuation.scope = value
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as OnLayoutChangeFlowLambda).invokeSuspend(Result.success(Unit))
    }
}
