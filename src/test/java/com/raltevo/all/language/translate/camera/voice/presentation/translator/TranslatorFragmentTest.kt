package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.model.OpenAiModel
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The text translator screen: once the start has stored the server's model list, the translator
 * opens on its normal model (translate expert), and typed text goes through its view model to the
 * translate server and the result shows.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    @Test
    fun typedTextIsTranslatedAndShown() {
        // The device is online: the active network reaches the internet.
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val activity = AppStart.launch("IS_FIRST_OPEN", "SET_LANGUAGE", "SET_ONBOARDING")
        AppStart.waitFor(activity, R.id.welcomeBackFragment)
        val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)
        AppStart.await { !prefs.getString("KEY_LIST_AI_MODEL", "").isNullOrEmpty() }
        AppStart.navController(activity).navigate(R.id.translatorFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val screen = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as TranslatorFragment
        assertEquals(OpenAiModel.TRANSLATE_EXPERT.model, screen.binding.customAction.binding.btnSelectModel.text.toString())
        screen.binding.editTextTranslator.binding.editText.setText("Hello world")
        screen.binding.customAction.binding.btnTranslate.performClick()
        val output = screen.binding.viewTranslateComplete.binding.tvCompleteTranslate
        AppStart.await { output.text.isNotEmpty() }
        assertEquals("Hola mundo", output.text.toString())
    }
}
