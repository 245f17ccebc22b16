package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The second home variant (its nav_home_app destination; nothing in the app opens it): it shows, and its buttons open their screens. */
@RunWith(RobolectricTestRunner::class)
class NewHome2FragmentTest {
    @Test
    fun showsAndItsButtonsOpenTheirScreens() {
        val home = AppStart.open(R.id.newHome2Fragment) as NewHome2Fragment
        val nav = home.findNavController()
        assertTrue(home.binding.root.isShown)
        // The language pair comes from the home view model (Spanish is the default target).
        assertTrue(AppStart.await { home.binding.tvLanguageTo.text.isNotEmpty() })
        // The view comes back anew after each return, so each button is looked up at its turn.
        val buttons = listOf<() -> View>({ home.binding.btnConversation }, { home.binding.layoutHeader.btnRemoveAds })
        for ((button, screen) in buttons.zip(listOf(R.id.conversationFragment, R.id.iapFragment))) {
            button().performClick()
            assertTrue(AppStart.await { nav.currentDestination?.id == screen })
            nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(R.id.newHome2Fragment, nav.currentDestination?.id)
    }
}
