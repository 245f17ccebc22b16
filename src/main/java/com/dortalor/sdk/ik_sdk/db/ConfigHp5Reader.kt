/*
 * Reads the stored ConfigHp5 value, giving null when the dao is null or the query throws.
 */
package com.dortalor.sdk.ik_sdk.db

internal class ConfigHp5Reader {
    suspend operator fun invoke() = runCatching {
        SdkDatabase.dao()?.getConfigHp5()
    }.getOrNull()
}
