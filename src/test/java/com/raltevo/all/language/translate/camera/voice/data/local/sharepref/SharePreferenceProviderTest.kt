/*
 * Checks SharePreferenceProvider's save and typed get against a real SharedPreferences file under
 * Robolectric. Primitives come back as themselves, a missing key gives the type's empty value, and
 * an object is written as Moshi JSON and read back. provider() wraps the same "prefs" file on each
 * call.
 */
package com.raltevo.all.language.translate.camera.voice.data.local.sharepref

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Preferences stored and read through SharePreferenceProvider. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharePreferenceProviderTest {
    private fun provider(): SharePreferenceProvider {
        // Robolectric gives each test a fresh application, so values saved in one test never reach
        // another even though the file name is the same.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        return SharePreferenceProvider(prefs, Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
    }

    @Test
    fun storesAndReadsBackPrimitives() {
        val provider = provider()
        // String, Int and Boolean are each saved under their own key and read back with the
        // matching type argument.
        provider.save("KEY_PREFERS_APP_LANGUAGE", "fr")
        provider.save("KEY_COUNT", 3)
        provider.save("IS_FIRST_OPEN", true)
        assertEquals("fr", provider.get<String>("KEY_PREFERS_APP_LANGUAGE"))
        assertEquals(3, provider.get<Int>("KEY_COUNT"))
        assertEquals(true, provider.get<Boolean>("IS_FIRST_OPEN"))
        // An absent key reads as the type's empty value, not null.
        assertEquals("", provider.get<String>("missing"))
        // A missing Long key reads as 0L, in the same way a missing String reads as "".
        assertEquals(0L, provider.get<Long>("missing"))
    }

    @Test
    fun anObjectIsStoredAsMoshiJson() {
        val provider = provider()
        provider.save("KEY_APP_LANGUAGE", AppLanguage(flag = 1, languageCode = "vi", languageName = "Vietnamese"))
        // Reads the raw stored string straight from sharedPreferences to see how the object was
        // written, rather than through get.
        val json = provider.sharedPreferences.getString("KEY_APP_LANGUAGE", "")!!
        // The stored JSON is passed as the failure message, so a failing run shows what was
        // written.
        assertTrue(json, json.contains("\"languageCode\":\"vi\""))
        // get decodes the JSON back into AppLanguage, and languageCode is "vi" again.
        assertEquals("vi", provider.get<AppLanguage>("KEY_APP_LANGUAGE")?.languageCode)
        // A non-serializable list type cannot be read back through kotlinx, so it reads as null.
        assertNull(provider.getList<AppLanguage>("KEY_APP_LANGUAGE"))
    }
}
