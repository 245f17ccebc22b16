/*
 * Checks how IKRemoteConfigValue reads remote text as typed values. "TRUE" reads as true, and "42"
 * reads as 42 but as false for a boolean. Text that is not a number gives 0, and a null value
 * gives no boolean at all.
 */
package com.dortalor.android.sdk.data.dto.pub

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class IKRemoteConfigValueTest {
    @Test
    fun readsRemoteTextAsTypedValues() {
        val on = IKRemoteConfigValue("TRUE", 2)
        assertEquals(true, on.getBoolean())
        assertEquals(0.0, on.getDouble()!!, 0.0)
        val number = IKRemoteConfigValue("42", 2)
        assertEquals(42L, number.getLong())
        assertEquals(false, number.getBoolean())
        // "1.5" reads as 0 rather than 1, so the long reader does not truncate decimals.
        assertEquals(0L, IKRemoteConfigValue("1.5", 2).getLong())
    }

    @Test
    fun aMissingValueHasNoBooleanButZeroNumbers() {
        // The cast picks the String constructor for the null value.
        val missing = IKRemoteConfigValue(null as String?, 0)
        assertNull(missing.getBoolean())
        assertEquals(0L, missing.getLong())
        assertEquals(0.0, missing.getDouble()!!, 0.0)
    }
}
