/*
 * Forwards a home-press event to the watcher's current onHomePressed handler, doing nothing when
 * that handler is null.
 */
package com.raltevo.all.language.translate.camera.voice.floating.utils

import unnamed.HomeButtonWatcher

internal class HomeButtonHomeCallback(
    private val watcher: HomeButtonWatcher
) : () -> Unit {
    override fun invoke(
    ) {
        watcher.onHomePressed?.invoke()
    }
}
