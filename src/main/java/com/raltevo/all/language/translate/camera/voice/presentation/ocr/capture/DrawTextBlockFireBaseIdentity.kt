/*
 * Returns the given map unchanged, keeping its key and value types.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.ocr.capture

internal suspend inline fun <K, V> drawTextBlockFireBaseIdentity(
    textBlockMap: Map<K, V>
): Map<K, V> {
    return textBlockMap
}
