package com.dortalor.android.sdk.data.dto.pub

import androidx.annotation.Keep

/**
 * Represents an error with a code and message.
 *
 * @property code The error code.
 * @property message The error message.
 */
@Keep
data class IKError(
    val code: Int,
    val message: String
) {
    /**
     * A null exception or null message gives code 0 and "".
     */
    constructor(dto: Exception?) : this(0, dto?.message ?:"")

    constructor(dto: Throwable?) : this(0, dto?.message ?:"")
}
