/*
 * Deferred log message for the detailed onAdShowed step of loadAdFSCore.
 */
package com.dortalor.android.sdk.widgets

internal object OnAdShowedDetailMessage : () -> String {
    override fun invoke() = "loadAdFSCore_ onAdShowed"
}
