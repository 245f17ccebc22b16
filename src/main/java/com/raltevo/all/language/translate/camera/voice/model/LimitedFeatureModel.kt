/*
 * Holds two Boolean flags, limit and reward, in an immutable data class.
 */
package com.raltevo.all.language.translate.camera.voice.model

import androidx.annotation.Keep

@Keep
data class LimitedFeatureModel(val limit: Boolean, val reward: Boolean)
