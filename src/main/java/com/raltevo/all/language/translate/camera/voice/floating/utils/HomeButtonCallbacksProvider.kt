/*
 * Builds a HomeButtonCallbacks whose home and recents handlers forward to whichever handlers the
 * given HomeButtonWatcher holds at the moment each fires.
 */
package com.raltevo.all.language.translate.camera.voice.floating.utils

import unnamed.HomeButtonWatcher

import receiver.HomeButtonCallbacks

internal class HomeButtonCallbacksProvider(
    private val watcher: HomeButtonWatcher
) : () -> HomeButtonCallbacks {
    override fun invoke(
    ): HomeButtonCallbacks = HomeButtonCallbacks(
        onHomePressed = HomeButtonHomeCallback(watcher),
        onRecentsPressed = HomeButtonRecentsCallback(watcher)
    )
}
