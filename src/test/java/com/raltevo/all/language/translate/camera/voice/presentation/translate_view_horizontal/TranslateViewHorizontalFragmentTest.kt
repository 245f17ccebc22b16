/*
 * Translates a text on the translator screen against the test translate server, expands the result
 * to the landscape screen, and checks that screen's speak button and its way back. The rule serves
 * the translation, the connectivity shadow makes the app see the device online, and AppStart waits
 * for each navigation. The speak checks pump the main looper after each press and wait out the
 * button's half-second guard on both clocks.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translate_view_horizontal

import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.translator.TranslatorFragment
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The landscape result: the translator's expand button shows the translation full screen; its speak button stops, then starts speaking; back returns to the translator in portrait. */
@RunWith(RobolectricTestRunner::class)
class TranslateViewHorizontalFragmentTest {
    /**
     * The test translate server for each test; it answers Hello world with Hola mundo.
     */
    @get:Rule val server = AppStart.TranslateServer()

    @Test
    fun expandedResultSpeaksAndGoesBackInPortrait() {
        val connectivity = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
        // The active network gains the INTERNET capability, so the app treats the device as
        // online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        val translator = AppStart.open(R.id.translatorFragment) as TranslatorFragment
        val activity = translator.requireActivity() as MainActivity
        translator.binding.editTextTranslator.binding.editText.setText("Hello world")
        translator.binding.customAction.binding.btnTranslate.performClick()
        val output = translator.binding.viewTranslateComplete.binding.tvCompleteTranslate
        // The boolean from await is asserted, so a result that never arrives fails with the
        // message translated.
        assertTrue("translated", AppStart.await { output.text.isNotEmpty() })

        translator.binding.viewTranslateComplete.binding.icExpand.performClick()
        assertEquals(R.id.fragmentTranslateViewHorizontal, AppStart.waitFor(activity, R.id.fragmentTranslateViewHorizontal))
        // The destination on screen is the nav host's primary navigation fragment.
        val screen = AppStart.host(activity).childFragmentManager.primaryNavigationFragment as TranslateViewHorizontalFragment
        assertEquals("Hola mundo", screen.binding.tvResult.text.toString())
        // The landscape screen requests landscape orientation from the activity.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)

        // It opens speaking: the first press stops, the second starts again (the engine prepares).
        screen.binding.imvSpeak.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(TranslateHorizontalScreenState.IDLE, screen.viewModel.speakingState.value)
        // A second press on a button within half a second is dropped (by the wall clock).
        Thread.sleep(600)
        // Advances Robolectric's looper clock by the same 600 ms, so both clocks are past the 500
        // ms guard.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        screen.binding.imvSpeak.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // While the engine prepares, the loading view takes the speak button's place.
        assertEquals(View.VISIBLE, screen.binding.loadingSpeak.visibility)
        assertEquals(View.GONE, screen.binding.imvSpeak.visibility)

        screen.binding.imvBack.performClick()
        assertEquals(R.id.translatorFragment, AppStart.waitFor(activity, R.id.translatorFragment))
        // Leaving the landscape screen puts the activity back into portrait.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
