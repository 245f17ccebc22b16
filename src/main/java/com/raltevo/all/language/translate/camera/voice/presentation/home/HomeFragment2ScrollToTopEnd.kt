/*
 * Runs onEnd one second later in lifecycleScope, but only if the fragment is then at least
 * STARTED. If it is stopped by then, onEnd is skipped rather than deferred.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun HomeFragment2.onScrollToTopAnimationEnd(onEnd: () -> Unit) {
    lifecycleScope.launch {
        delay(1000)
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            onEnd()
        }
    }
}
