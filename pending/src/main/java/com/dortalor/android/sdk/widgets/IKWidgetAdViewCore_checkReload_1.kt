/*
 * Continuation that holds the suspended state of checkReload between suspension points and hands
 * control back to it when resumed.
 */
package com.dortalor.android.sdk.widgets

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class IKWidgetAdViewCore_checkReload_1(
    private val core: IKWidgetAdViewCore,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    /**
     * These fields carry the last result, the state index, the delay and the core across
     * suspensions.
     */
    var result: Any? = null
    var label: Int = 0
    var reloadDelay: Long = 0
    var savedCore: IKWidgetAdViewCore? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks label as coming from a resumption, so checkReload can tell
        // this call apart from a fresh one.
        label = label or Integer.MIN_VALUE
        // Re-enters the checkReload state machine with this continuation
        @Suppress("UNCHECKED_CAST")
        val checkReload = IKWidgetAdViewCore::checkReload as (IKWidgetAdViewCore, Long, Continuation<Any?>) -> Any?
        return checkReload(core, 0L, this)
    }
}
