/*
 * Collects source and relays every value into scope, then sets busy back to false; a cancellation
 * at either stage is passed with its cause to LanguageMapper.cancelScope.
 */
package com.raltevo.all.language.translate.camera.voice.extension

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope

internal class FlattenFirstInnerBlock(
    private val source: Collector,
    private val busy: AtomicBoolean,
    private val scope: Channel,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(innerScope: CoroutineScope) {
        try {

            source.collect(object : ValueCollector {
                override suspend fun emit(value: Any?) {
                    scope.send(value = value)
                }
            })
        } catch (ce: CancellationException) {
            LanguageMapper.cancelScope(scope = scope, cause = ce)
            // Returning here skips the reset below, so busy stays true after a cancelled
            // collection.
            return
        }

        try {

            busy.set(false)
        } catch (ce: CancellationException) {
            LanguageMapper.cancelScope(scope = scope, cause = ce)
        }

    }

}
