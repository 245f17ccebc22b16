/*
 * Reruns the blocks each time the fragment's view lifecycle reaches STARTED and cancels them when
 * it falls below, suspending until that lifecycle is destroyed.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

internal class LaunchAndRepeatStartedBlock(
    private val fragment: Fragment,
    private val blocks: Array<out suspend () -> Unit>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Throws if the fragment's view does not exist yet.
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            LaunchAndRepeatScopeBlock(blocks = blocks, fragment = fragment),
        )
    }
}
