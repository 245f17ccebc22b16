package com.raltevo.all.language.translate.camera.voice.extension

class ThrottleLatestBlock(
    private val source: Collector,
    private val periodMillis: Long,
) : suspend (ValueCollector) -> Unit {

    override suspend operator fun invoke(collector: ValueCollector) {
        // Each call builds a new ThrottleLatestCollector, so throttle state is never shared
        // between collectors.
        source.collect(
            ThrottleLatestCollector(
                collector = collector,
                periodMillis = periodMillis,
            ),
        )
    }
}
