/*
 * Maps value through action and relays every item the resulting collector emits into channel, in
 * the order emitted.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import kotlinx.coroutines.CoroutineScope

internal class ConditionalFlatMapJobBlock(
    private val action: suspend (Any?) -> Collector,
    private val value: Any?,
    private val channel: Channel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        action(value).collect { productSignal ->
            channel.send(productSignal)
        }
    }
}
