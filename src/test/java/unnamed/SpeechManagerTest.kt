/*
 * Drives SpeechManager on Robolectric's TextToSpeech shadow, with a listener that records the
 * utterance id of each error. speakAndInit calls speak, takes the last engine instance created and
 * fires its init listener with SUCCESS. A language registered through addLanguageAvailability is
 * spoken. A language that is not registered gives an error for the "LANGUAGE_TO" id and a toast,
 * and nothing is spoken.
 */
package unnamed

import android.app.Application
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Text-to-speech through SpeechManager on Robolectric's engine. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeechManagerTest {
    private val errors = mutableListOf<String?>()
    /**
     * Built per test instance, and JUnit makes a new instance per test, so each test gets its own
     * manager and error list.
     */
    private val manager = SpeechManager(ApplicationProvider.getApplicationContext()).apply {
        setListener(object : SpeechListener() {
            override fun onError(utteranceId: String?) { errors += utteranceId }
        })
    }

    private fun speakAndInit(text: String, language: String): ShadowTextToSpeech {
        manager.speak(text, language, "LANGUAGE_TO")
        val shadow = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The shadow does not initialise by itself; the text is spoken only after this call.
        shadow.onInitListener.onInit(TextToSpeech.SUCCESS)
        return shadow
    }

    @Test
    fun speaksTheTextOnceTheEngineIsReady() {
        ShadowTextToSpeech.addLanguageAvailability(Locale("es"))
        assertEquals("Hola mundo", speakAndInit("Hola mundo", "es").lastSpokenText)
        assertEquals(emptyList<String?>(), errors)
    }

    @Test
    fun anUnsupportedLanguageIsReportedAndNothingIsSpoken() {
        val shadow = speakAndInit("Xin chao", "vi")
        assertNull(shadow.lastSpokenText)
        assertEquals(listOf<String?>("LANGUAGE_TO"), errors)
        assertEquals("Language not supported", ShadowToast.getTextOfLatestToast())
    }
}
