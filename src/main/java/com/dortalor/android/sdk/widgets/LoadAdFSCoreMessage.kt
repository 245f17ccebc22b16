/*
 * Deferred log message supplier that returns the loadAdFSCore label text.
 */
package com.dortalor.android.sdk.widgets

internal object LoadAdFSCoreMessage : () -> String {
    override fun invoke() = "loadAdFSCore"
}
