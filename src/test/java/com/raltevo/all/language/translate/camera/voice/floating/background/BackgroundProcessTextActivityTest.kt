package com.raltevo.all.language.translate.camera.voice.floating.background

import android.content.Intent
import android.widget.Spinner
import android.widget.TextView
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** "Translate" in another app's text-selection menu: the popup shows the translation, and the limit message once the free uses are spent. */
@RunWith(RobolectricTestRunner::class)
class BackgroundProcessTextActivityTest {
    @get:Rule val server = AppStart.TranslateServer()

    init {
        // Robolectric's spinner otherwise tells its listener of every setSelection at once, even of
        // -1 on the popup's still empty language lists; a device's selects on layout, as this does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
    }

    @After
    fun tearDown() {
        System.clearProperty("robolectric.useRealSpinnerSelection")
    }

    @Test
    fun selectedTextShowsItsTranslationThenTheLimit() {
        val app = RuntimeEnvironment.getApplication()
        // The pair the user chose in the app, English to Spanish; the popup's free uses (the stored
        // quick-translate limits).
        val language = AppModule().provideMoshi().adapter(LanguageModel::class.java)
        val prefs = app.getSharedPreferences(app.packageName, 0)
        fun tapUses(count: Int) = prefs.edit().putString("config_quick_translate_limit",
            """{"enable":true,"types":[{"feature":"GENERAL_MODE","numberLimit":3},{"feature":"TAP_MODE","numberLimit":$count}]}""").commit()
        prefs.edit().putString("LANGUAGE_FROM", language.toJson(LanguageModel.ENGLISH))
            .putString("LANGUAGE_TO", language.toJson(LanguageModel.SPANISH)).commit()
        tapUses(3)
        AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")

        fun select(text: String): TextView {
            val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
            return Robolectric.buildActivity(BackgroundProcessTextActivity::class.java, intent).setup().get()
                .findViewById(R.id.tvCompleteTranslate)!!
        }
        val first = select("hello world")
        AppStart.await { first.text.toString() == "hola mundo" }
        assertEquals("hola mundo", first.text.toString())

        // The free uses spent: the next selection gets the limit message.
        tapUses(0)
        val second = select("good morning")
        AppStart.await { second.text.isNotEmpty() }
        assertEquals(app.getString(R.string.txt_message_limit_translate_popup), second.text.toString())
    }

    @Test
    fun laterSelectionsKeepThePairUntilTheUserPicksATarget() {
        val app = RuntimeEnvironment.getApplication()
        val language = AppModule().provideMoshi().adapter(LanguageModel::class.java)
        val prefs = app.getSharedPreferences(app.packageName, 0)
        // The stored pair's codes; nothing stored yet reads as the app's English to Spanish.
        fun pair() = listOf("LANGUAGE_FROM" to "en", "LANGUAGE_TO" to "es")
            .map { (key, none) -> prefs.getString(key, null)?.let { language.fromJson(it)!!.code } ?: none }
        AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")

        var target: Spinner? = null
        for (text in listOf("hello world", "thank you, good friend", "good night")) {
            val intent = Intent(Intent.ACTION_PROCESS_TEXT).setType("text/plain").putExtra(Intent.EXTRA_PROCESS_TEXT, text)
            val popup = Robolectric.buildActivity(BackgroundProcessTextActivity::class.java, intent).setup().get()
            val output = popup.findViewById<TextView>(R.id.tvCompleteTranslate)!!
            val spinner = popup.findViewById<Spinner>(R.id.targetLanguageSpinner)!!
            target = spinner
            AppStart.await { output.text.isNotEmpty() }
            assertEquals(text, listOf("en", "es"), pair())
            assertEquals(text, "es", (spinner.selectedItem as LanguageModel).code)
        }

        // The user picks German in the popup's target spinner.
        val picker = target!!
        picker.setSelection((0 until picker.count).first { (picker.getItemAtPosition(it) as LanguageModel).code == "de" })
        AppStart.await { pair()[1] == "de" }
        assertEquals(listOf("en", "de"), pair())
    }
}
