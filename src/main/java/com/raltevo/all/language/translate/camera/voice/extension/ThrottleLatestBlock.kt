/*
 * Forwards source through a ThrottleLatestCollector built from the downstream collector and
 * periodMillis, so every item reaching collector passes through that wrapper first.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ThrottleLatestCollector

class ThrottleLatestBlock(
    private val source: Flow<Any?>,
    private val periodMillis: Long,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<Any?>) {
        source.collect(
            ThrottleLatestCollector(
                upstream = collector,
                periodMillis = periodMillis,
            ),
        )
    }
}
