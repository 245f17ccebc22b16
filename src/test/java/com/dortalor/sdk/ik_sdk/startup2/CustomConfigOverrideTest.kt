package com.dortalor.sdk.ik_sdk.startup2

import com.dortalor.sdk.ik_sdk.db.RemoteDefaults
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The custom-config overrides of remote-config values, in the formats the debug companion sends. */
class CustomConfigOverrideTest {

    @Test
    fun wrappedObjectSetsEntriesAndCountryAndBlankClears() {
        CustomConfigParser.applyCustomConfig("""{"custom_config":{" enable_x ":true,"n":3},"country":" VN "}""")
        assertEquals(mapOf("enable_x" to "true", "n" to "3"), HashMap(RemoteDefaults.customEntries))
        assertEquals("VN", RemoteDefaults.country)

        // A single key:value pair replaces the entries and leaves the country as it was.
        CustomConfigParser.applyCustomConfig("a:b:c")
        assertEquals(mapOf("a" to "b:c"), HashMap(RemoteDefaults.customEntries))
        assertEquals("VN", RemoteDefaults.country)

        // A payload with no value clears the entries; a blank one clears the country too.
        CustomConfigParser.applyCustomConfig("k:")
        assertTrue(RemoteDefaults.customEntries.isEmpty())
        CustomConfigParser.applyCustomConfig("   ")
        assertNull(RemoteDefaults.country)
    }
}
