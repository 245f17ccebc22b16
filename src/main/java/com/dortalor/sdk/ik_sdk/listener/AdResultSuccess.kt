package com.dortalor.sdk.ik_sdk.listener

/**
 * The successful AdResult; it carries nothing.
 */
object AdResultSuccess : AdResult {
    override fun toString(): String = "Success"
}
