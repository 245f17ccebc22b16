/*
 * Opens the newHome1Fragment destination and, for each of two buttons, taps it, waits for its
 * screen and pops back, so every button is tapped from home.
 */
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

/** The home variant NewHome1 (its place in the graph, `newHome1Fragment`): it shows, a feature opens its screen and the premium button the paywall. */
@RunWith(RobolectricTestRunner::class)
class NewHome1FragmentTest {
    @Test
    fun showsAndOpensConversationAndPaywall() {
        val home = AppStart.open(R.id.newHome1Fragment)
        assertTrue(home is NewHome1Fragment && home.requireView().isShown)
        val nav = home.findNavController()
        // Each pair maps a button on the home view to the destination it must reach; the button is
        // looked up on the current view at each turn, since popping back can rebuild it.
        for ((button, screen) in listOf(R.id.btnConversation to R.id.conversationFragment, R.id.btnPremium to R.id.iapFragment)) {
            home.requireView().requireViewById<View>(button).performClick()
            AppStart.await { nav.currentDestination?.id == screen }
            assertEquals(screen, nav.currentDestination?.id)
            // Idling after popBackStack lets home return before the next button is looked up.
            nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
