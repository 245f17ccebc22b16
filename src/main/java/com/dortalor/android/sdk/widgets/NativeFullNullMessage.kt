/*
 * Deferred log message saying the NATIVE_FULL view group was null.
 */
package com.dortalor.android.sdk.widgets

internal object NativeFullNullMessage : () -> String {
    override fun invoke() = "NATIVE_FULL viewGroup null"
}
