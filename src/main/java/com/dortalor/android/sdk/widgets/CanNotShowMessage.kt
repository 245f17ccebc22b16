/*
 * Supplies the fixed "can not show" text as a deferred log message.
 */
package com.dortalor.android.sdk.widgets

internal object CanNotShowMessage : () -> String {
    override fun invoke() = "can not show"
}
