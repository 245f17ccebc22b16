/*
 * Creates a random UUID string inside runCatching; generate returns Unit.
 */
package com.dortalor.sdk.ik_sdk.startup2

import java.util.UUID

class UuidGenerator {
    fun generate() {
        runCatching {
            UUID.randomUUID().toString()
        }
    }
}
