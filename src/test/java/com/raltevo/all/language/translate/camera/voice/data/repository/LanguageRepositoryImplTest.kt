/*
 * Reads the built-in language list through LanguageRepositoryImpl and checks its size, order,
 * lookup by code and its offline subset. Each call returns a Result, and getOrThrow makes any
 * failure fail the test. The repository gets the real application context, Moshi and
 * Dispatchers.IO.
 */
package com.raltevo.all.language.translate.camera.voice.data.repository

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The language list the pickers read, through LanguageRepositoryImpl from its built-in list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageRepositoryImplTest {
    private val repository = LanguageRepositoryImpl(
        Dispatchers.IO, ApplicationProvider.getApplicationContext(), Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    )

    @Test
    fun listsTheLanguagesInTheirOrderAndFindsOneByItsCode() = runBlocking {
        val all = repository.getAllLanguage().getOrThrow()
        // 98 entries, kept in the list's own order rather than sorted by code: "sq" comes after
        // "ak".
        assertEquals(98, all.size)
        assertEquals(listOf("af", "ak", "sq"), all.take(3).map { it.code })
        val english = repository.getLanguageCode("en").getOrThrow()!!
        // Looking up "en" gives an entry whose name ends in a space and whose languageCode is
        // "en-us", which is not the same as its code.
        assertEquals("English " to "en-us", english.name to english.languageCode)
        assertEquals("https://flagcdn.com/w80/us.jpg", english.flag)
        // "zh-CN" is matched as a whole code.
        assertEquals("zh-CN", repository.getLanguageCode("zh-CN").getOrThrow()!!.languageCode)
    }

    @Test
    fun anUnknownCodeFailsAndTheOfflineListHoldsOnlyOnDeviceLanguages() = runBlocking {
        // "zh" on its own matches no entry, so the lookup gives a failed Result rather than a null
        // value.
        assertTrue(repository.getLanguageCode("zh").isFailure)
        val offline = repository.getAllOfflineLanguage().getOrThrow()
        assertTrue(offline.all { it.isOfflineAvailable })
        // "vi" is in the offline list, while "yue" and "zu" are not.
        assertTrue(offline.any { it.code == "vi" } && offline.none { it.code == "yue" || it.code == "zu" })
    }
}
