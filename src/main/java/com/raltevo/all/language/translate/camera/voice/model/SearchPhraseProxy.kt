/*
 * Marker interface with no members; PhraseDetailModel implements it.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
interface SearchPhraseProxy
