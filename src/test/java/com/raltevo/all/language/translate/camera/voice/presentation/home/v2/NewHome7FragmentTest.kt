package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home hub the app opens (`MainViewModel.idHomeScreen`): it shows, and its feature buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
class NewHome7FragmentTest {
    @Test
    fun featureButtonsOpenTheirScreens() {
        val home = AppStart.open(R.id.newHome7Fragment)
        val nav = home.findNavController()
        for ((button, screen) in listOf(R.id.btnTranslate to R.id.translatorFragment, R.id.btnConversation to R.id.conversationFragment, R.id.bottomMe to R.id.settingFragment)) {
            home.requireView().requireViewById<View>(button).performClick()
            AppStart.await { nav.currentDestination?.id == screen }
            assertEquals(screen, nav.currentDestination?.id)
            nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theMicrophoneOpensTheVoiceScreenAndItsBackReturnsHome() {
        val home = AppStart.open(R.id.newHome7Fragment)
        val nav = home.findNavController()
        home.requireView().requireViewById<View>(R.id.imvMicro).performClick()
        AppStart.await { nav.currentDestination?.id == R.id.translateRealTimeFragment }
        val voice = home.parentFragmentManager.primaryNavigationFragment!!
        // Back stops the speech first: the screen's speech listener hears the stop.
        voice.requireView().requireViewById<View>(R.id.imvBack).performClick()
        AppStart.await { nav.currentDestination?.id == R.id.newHome7Fragment }
        assertEquals(R.id.newHome7Fragment, nav.currentDestination?.id)
    }
}
