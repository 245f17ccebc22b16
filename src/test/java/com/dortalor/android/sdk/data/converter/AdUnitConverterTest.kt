/*
 * Checks that IKAdUnitDtoConverter turns a list of ad units into a column string that does not
 * hold the unit id in plain text, and reads that string back into the same values. A null column
 * or a string it cannot read back becomes null instead of throwing.
 */
package com.dortalor.android.sdk.data.converter

import com.dortalor.android.sdk.data.dto.sdk.data.IKAdUnitDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdUnitConverterTest {
    private val converter = IKAdUnitDtoConverter()

    @Test
    fun adUnitsAreStoredEncryptedAndReadBack() {
        val units = listOf(IKAdUnitDto(adUnitId = "unit-1", adPriority = 2, cacheSize = 1, label = "start"))
        val column = converter.fromList(units)
        // The plain unit id must not appear anywhere in the stored text.
        assertFalse(column.contains("unit-1"))
        val back = converter.toList(column)!!
        assertEquals("unit-1", back[0].adUnitId)
        assertEquals(2, back[0].adPriority)
        assertEquals("start", back[0].label)
    }

    @Test
    fun aNullOrDamagedColumnReadsAsNull() {
        assertNull(converter.toList(null))
        // Text that is not a converted column gives null rather than throwing.
        assertNull(converter.toList("not-an-encrypted-column"))
    }
}
