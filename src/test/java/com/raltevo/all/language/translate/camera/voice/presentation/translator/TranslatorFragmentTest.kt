package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The text translator screen: typed text goes through its view model to the translate server and the result shows. */
@RunWith(RobolectricTestRunner::class)
class TranslatorFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @Test
    fun typedTextIsTranslatedAndShown() {
        // The device is online: the active network reaches the internet.
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val screen = AppStart.open(R.id.translatorFragment) as TranslatorFragment
        screen.binding.editTextTranslator.binding.editText.setText("Hello world")
        screen.binding.customAction.binding.btnTranslate.performClick()
        val output = screen.binding.viewTranslateComplete.binding.tvCompleteTranslate
        AppStart.await { output.text.isNotEmpty() }
        assertEquals("Hola mundo", output.text.toString())
    }
}
