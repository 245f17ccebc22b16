/*
 * Wraps Cipher.doFinal so that any thrown error returns an empty array instead of propagating.
 */
package com.dortalor.android.sdk.core

import javax.crypto.Cipher

object CipherHelper {

    @JvmStatic
    fun doFinal(cipher: Cipher, input: ByteArray): ByteArray {
        return try {
            cipher.doFinal(input)
        } catch (throwable: Throwable) {
            ByteArray(0)
        }
    }
}
