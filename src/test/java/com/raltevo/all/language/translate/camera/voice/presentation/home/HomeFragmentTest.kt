/*
 * Opens the homeFragment destination through AppStart, waits for its swap bar to show a target
 * language, then checks that the history button ends on the history destination.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home

import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old home (the graph's `homeFragment`): it shows the stored language pair, and its history button opens history after the interstitial. */
@RunWith(RobolectricTestRunner::class)
class HomeFragmentTest {
    @Test
    fun showsAndHistoryButtonOpensHistory() {
        // The type is asserted before the cast so a wrong destination fails as an assertion
        // instead of a ClassCastException.
        val home = AppStart.open(R.id.homeFragment)
        assertTrue(home is HomeFragment)
        val bar = (home as HomeFragment).binding.swapLanguageLayout
        assertTrue(AppStart.await { bar.findViewById<TextView>(R.id.tvLanguageTo)!!.text.isNotEmpty() })

        home.binding.imgHistory.performClick()
        val nav = home.findNavController()
        // await's result is ignored here; the assertEquals after it is what fails, reporting the
        // actual destination, when navigation does not arrive in time.
        AppStart.await { nav.currentDestination?.id == R.id.historyFragment }
        assertEquals(R.id.historyFragment, nav.currentDestination?.id)
    }
}
