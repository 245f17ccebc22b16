/*
 * Launches each block as its own child coroutine of scope, wrapped in LaunchAndRepeatBlock, so the
 * blocks run concurrently and are cancelled together with scope.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchAndRepeatScopeBlock(
    private val blocks: Array<out suspend () -> Unit>,
    private val fragment: Fragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        blocks.forEach { block ->
            scope.launch(block = LaunchAndRepeatBlock(block = block))
        }
        if (fragment.isAdded) {
            fragment.view
        }
    }
}
