/*
 * Wraps this fragment's cacheAds call in a no-argument lambda that runs it when invoked.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

internal fun HomeFragment2.cacheAdsCallback(): () -> Unit {
    val fragment = this
    fun invoke() {
        fragment.cacheAds()
    }
    return ::invoke
}
