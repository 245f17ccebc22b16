package com.raltevo.all.language.translate.camera.voice.presentation.language

import android.app.Application
import androidx.fragment.app.FragmentActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppLocaleHelper

/** The picked app language becomes the locale of the screen, of the app and of every wrapped context. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLocaleTest {
    @Test
    fun pickedLanguageIsAppliedToTheAppLocale() {
        val app = RuntimeEnvironment.getApplication()
        AppLocaleHelper.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        assertTrue(AppLocaleHelper.setAppLocale(activity, Locale("es")))
        assertEquals("es", activity.resources.configuration.locales[0].language)
        assertEquals("es", AppLocaleHelper.wrapContextWithLocale(app.baseContext).resources.configuration.locales[0].language)
        // Picking the language already in force changes nothing.
        assertFalse(AppLocaleHelper.setAppLocale(activity, Locale("es")))
    }
}
