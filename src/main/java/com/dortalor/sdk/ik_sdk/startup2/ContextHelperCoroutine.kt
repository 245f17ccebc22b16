/*
 * Passes the stored context to ConsentChecker.check and returns its result unchanged.
 */
package com.dortalor.sdk.ik_sdk.startup2

import android.content.Context

internal class ContextHelperCoroutine(private val context: Context) {

    fun invokeSuspend(): Any? {
        return ConsentChecker.check(this.context)
    }
}
