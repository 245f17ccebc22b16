/*
 * Returns number unless it is zero; (0, 5000) gives 5000, (3000, 5000) gives 3000.
 */
package com.dortalor.sdk.ik_sdk.ads7

class TimeoutValueLambda(val number: Long, val otherNumber: Long) {
    operator fun invoke(): Long {
        return if (number == 0L) otherNumber else number
    }
}
