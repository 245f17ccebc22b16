/*
 * Adapts a plain suspend block to the CoroutineScope-receiving shape that launch expects, simply
 * running it.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import kotlinx.coroutines.CoroutineScope

internal class LaunchAndRepeatBlock(
    private val block: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        block()
    }
}
