package com.raltevo.all.language.translate.camera.voice.presentation.home

import androidx.core.view.isVisible
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older home screen: its tiles open their features (here the dictionary). */
@RunWith(RobolectricTestRunner::class)
class HomeFragment2Test {
    @Test
    fun theDictionaryTileOpensTheDictionary() {
        val fragment = AppStart.open(R.id.home2Fragment) as HomeFragment2
        val activity = fragment.requireActivity() as MainActivity
        // The first visit scrolls the screen and then shows its tutorial over it; leaving sooner
        // would let that scroll end on a screen that is gone.
        AppStart.await { fragment.binding.tutorialMask.isVisible }

        fragment.binding.llDictionary.performClick()

        assertEquals(R.id.dictionaryFm, AppStart.waitFor(activity, R.id.dictionaryFm))
    }
}
