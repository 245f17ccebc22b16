/*
 * Deferred log message for the onAdShowed step of loadAdFSCore.
 */
package com.dortalor.android.sdk.widgets

internal object OnAdShowedMessage : () -> String {
    override fun invoke() = "loadAdFSCore onAdShowed"
}
