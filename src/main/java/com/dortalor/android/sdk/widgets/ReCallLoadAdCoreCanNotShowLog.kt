/*
 * One shared lambda that returns the fixed "can not show" text, shaped for lazy log messages.
 */
package com.dortalor.android.sdk.widgets

internal class ReCallLoadAdCoreCanNotShowLog : () -> Any {
    override fun invoke(): Any {
        return "can not show"
    }

    companion object {
        val canNotShowLog = ReCallLoadAdCoreCanNotShowLog()
    }
}
