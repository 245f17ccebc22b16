/*
 * Supplies a fixed log message through a no-argument string function.
 */
package com.dortalor.android.sdk.widgets

internal object LoadAdNativeLog : () -> String {
    override fun invoke(): String = "loadAd_ NATIVE"
}
