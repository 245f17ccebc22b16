/*
 * Checks, under Robolectric with a plain Application, that LanguageViewModel built over a
 * SharePreferenceProvider turns a pick into a saved app language. The test reads the view model's
 * grouped uiState, selects the Spanish item, and checks which group is expanded and which item is
 * selected. It then calls saveAppLanguage and decodes the stored JSON with the same Moshi
 * instance. selectLanguage has to come before saveAppLanguage, since the save is expected to store
 * the current pick.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language.v2

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app-language pick: the chosen language is stored as the app language the locale is set from. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LanguageViewModelTest {
    @Test
    fun pickedLanguageIsStoredAsTheAppLanguage() {
        // The preferences and Moshi are built here rather than injected, so the test can read the
        // provider's writes straight from the same file.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("prefs", Context.MODE_PRIVATE)
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val viewModel = LanguageViewModel(SharePreferenceProvider(prefs, moshi))

        // uiState holds a list of groups, each with items, and flattening them finds the item by
        // its shown name. first throws NoSuchElementException if no item is labelled Español.
        val spanish = viewModel.uiState.value.flatMap { it.items }.first { it.name == "Español" }
        viewModel.selectLanguage(spanish)

        // Only the group holding the pick is expanded, and only the pick is selected.
        val groups = viewModel.uiState.value
        assertEquals(listOf("Español"), groups.filter { it.expanded }.map { it.title })
        assertEquals(listOf("Español"), groups.flatMap { it.items }.filter { it.selected }.map { it.name })

        // saveAppLanguage returns the saved language or null. Its code is checked on its own,
        // apart from the JSON written under KEY_PREFERS_APP_LANGUAGE.
        val saved = viewModel.saveAppLanguage()
        assertEquals("es", saved?.code)
        val json = prefs.getString("KEY_PREFERS_APP_LANGUAGE", null)
        assertTrue(json != null)
        // Decoding uses a Moshi built the same way as the provider's, so the stored fields must
        // match AppLanguage's languageCode and languageName. fromJson may return null, hence the
        // safe calls.
        val stored = moshi.adapter(AppLanguage::class.java).fromJson(json!!)
        assertEquals("es", stored?.languageCode)
        assertEquals("Español", stored?.languageName)
    }
}
