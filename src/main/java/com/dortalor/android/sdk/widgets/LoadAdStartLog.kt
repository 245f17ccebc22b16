/*
 * Lazily built debug message for the start of a load on a given screen id.
 */
package com.dortalor.android.sdk.widgets

class LoadAdStartLog(private val screenId: String) : Function0<String> {
    override operator fun invoke(): String = "loadAd_ start load, screen = $screenId"
}
