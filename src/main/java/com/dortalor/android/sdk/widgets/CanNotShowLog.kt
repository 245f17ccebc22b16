/*
 * Lazily supplies the fixed debug message "can not show" for log calls.
 */
package com.dortalor.android.sdk.widgets

private object CanNotShowLog : Function0<String> {
    override fun invoke() = "can not show"
}
