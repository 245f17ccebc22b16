package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.view.View
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home variant NewHome5 (its graph destination, hosted by MainActivity's nav host): it shows, and its conversation button opens the conversation screen. */
@RunWith(RobolectricTestRunner::class)
class NewHome5FragmentTest {
    @Test
    fun showsAndConversationButtonOpensItsScreen() {
        val home = AppStart.open(R.id.newHome5Fragment)
        assertTrue(home is NewHome5Fragment && home.requireView().isShown)
        val nav = home.findNavController()
        home.requireView().requireViewById<View>(R.id.btnConversation).performClick()
        AppStart.await { nav.currentDestination?.id == R.id.conversationFragment }
        assertEquals(R.id.conversationFragment, nav.currentDestination?.id)
    }
}
