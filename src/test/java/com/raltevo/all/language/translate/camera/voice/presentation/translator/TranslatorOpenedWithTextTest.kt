/*
 * Opens the translator destination with launch arguments, as another screen would pass them, and
 * checks that the given text lands in the input and is translated. openWith marks the device
 * online, opens the screen with the arguments as a bundle, waits until the result shows and
 * returns the input and the result as a pair.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.os.bundleOf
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

/**
 * The translator opened with a text by another screen: the phrasebook's phrase (`PhraseInputEvent`)
 * and a cropped photo's recognised text (`CropTextInputEvent`) are put in and translated.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorOpenedWithTextTest {
    /**
     * The test translate server, which answers Hello world with Hola mundo.
     */
    @get:Rule val server = AppStart.TranslateServer()

    private fun openWith(vararg args: Pair<String, Any?>): Pair<String, String> {
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        // The pairs are spread into one bundle: an action under ACTION_SCREEN_KEY, and the text
        // under the key that action reads.
        val screen = AppStart.open(R.id.translatorFragment, bundleOf(*args)) as TranslatorFragment
        val output = screen.binding.viewTranslateComplete.binding.tvCompleteTranslate
        // No tap is made: the translation starts from the arguments alone, and the wait ends once
        // output shows.
        AppStart.await { output.text.isNotEmpty() }
        return screen.binding.editTextTranslator.binding.editText.text.toString() to output.text.toString()
    }

    @Test
    fun phraseFromThePhrasebookIsTranslated() {
        assertEquals("Hello world" to "Hola mundo", openWith(
            TranslatorViewModel.ACTION_SCREEN_KEY to TranslatorViewModel.ACTION_PHRASE,
            TranslatorViewModel.DATA_SCREEN to "Hello world"))
    }

    @Test
    fun textOfACroppedPhotoIsTranslated() {
        assertEquals("Hello world" to "Hola mundo", openWith(
            TranslatorViewModel.ACTION_SCREEN_KEY to TranslatorViewModel.ACTION_CROP_IMAGE,
            TranslatorViewModel.ACTION_TEXT_CAPTURE to "Hello world"))
    }
}
