package com.raltevo.all.language.translate.camera.voice.extension

import java.util.concurrent.atomic.AtomicBoolean

internal class FlattenFirstCollectBlock(
    private val upstream: TransformingFlow,
) : suspend (Channel) -> Unit {

    override suspend operator fun invoke(scope: Channel) {
        // Reset to false by the inner block once the active inner flow completes.
        val busy = AtomicBoolean(false)
        // A fresh flag per invocation keeps separate collections independent; the same channel
        // serves as both scope and wrapperJob.
        upstream.collect(
            FlattenFirstCollector(
                busy = busy,
                scope = scope,
                wrapperJob = scope,
            ),
        )
    }
}
