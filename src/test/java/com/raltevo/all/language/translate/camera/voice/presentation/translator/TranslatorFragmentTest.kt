package com.raltevo.all.language.translate.camera.voice.presentation.translator

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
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
import org.robolectric.shadows.ShadowToast

/**
 * The text translator screen: once the start has stored the server's model list, the translator
 * opens on its normal model (translate expert), and typed text goes through its view model to the
 * translate server and the result shows, each time Translate is tapped on the same screen.
 */
@RunWith(RobolectricTestRunner::class)
class TranslatorFragmentTest {
    @get:Rule val server = AppStart.TranslateServer()

    private fun openTranslator(): TranslatorFragment {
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
        return AppStart.host(activity).childFragmentManager.primaryNavigationFragment as TranslatorFragment
    }

    /** Types [text] and taps Translate (the button drops a tap within 500 ms of the one before). */
    private fun tapTranslate(screen: TranslatorFragment, text: String) {
        screen.binding.editTextTranslator.binding.editText.setText(text)
        Thread.sleep(600)
        screen.binding.customAction.binding.btnTranslate.performClick()
    }

    /** Translates [text] and gives the result shown. */
    private fun translate(screen: TranslatorFragment, text: String): String {
        tapTranslate(screen, text)
        val output = screen.binding.viewTranslateComplete.binding.tvCompleteTranslate
        AppStart.await { output.text.isNotEmpty() }
        return output.text.toString()
    }

    @Test
    fun typedTextIsTranslatedAndShown() {
        val screen = openTranslator()
        assertEquals("Translate expert", screen.binding.customAction.binding.btnSelectModel.text.toString())
        assertEquals("Hola mundo", translate(screen, "Hello world"))
        // The result shows in place of the loading shimmer, and the next Translate reaches the server.
        assertEquals(View.INVISIBLE, screen.binding.viewTranslateComplete.binding.shimmerLayout.visibility)
        assertEquals("Bueno noche my amigo", translate(screen, "Good night my friend"))
    }

    @Test
    fun aFailedRequestLeavesTheNextTranslateWorking() {
        val screen = openTranslator()
        server.down {
            tapTranslate(screen, "Hello world")
            AppStart.await { ShadowToast.getTextOfLatestToast() != null }
        }
        assertEquals(screen.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast())
        assertEquals("Bueno noche my amigo", translate(screen, "Good night my friend"))
    }
}
