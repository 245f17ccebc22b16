/*
 * Three named outcomes, SUCCESS, FAIL or N_A, kept intact under shrinking by @Keep.
 */
package com.raltevo.all.language.translate.camera.voice.domain.model.iap

import androidx.annotation.Keep

@Keep
enum class ReCheckIapStatus {
    SUCCESS,
    FAIL,
    N_A
}
