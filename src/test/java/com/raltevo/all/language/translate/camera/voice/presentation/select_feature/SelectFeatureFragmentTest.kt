/*
 * Runs the select-feature screen once for each setting of the config_onboard_iap preference.
 * startFrom writes the flag before opening the fragment, checks that Start is disabled, and picks
 * the first child of sfPhrase. It then idles so the enabled state reaches the button, clicks
 * Start, and waits for the expected destination. The two tests differ only in the flag and the
 * destination id.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.select_feature

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feature poll after onboarding: Start stays off until a feature is picked; Start (or Skip)
 * goes home, or to the paywall first when the onboarding paywall is switched on for a free user.
 */
@RunWith(RobolectricTestRunner::class)
class SelectFeatureFragmentTest {
    private fun startFrom(onboardPaywall: Boolean, expected: Int) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // commit writes synchronously, so the screen reads the flag when it opens.
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putBoolean("config_onboard_iap", onboardPaywall).commit()
        val fragment = AppStart.open(R.id.selectFeatureFragment) as SelectFeatureFragment

        assertFalse(fragment.binding.btnStart.isEnabled)
        // The click lands on sfPhrase's first child, not on sfPhrase itself.
        fragment.binding.sfPhrase.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.binding.btnStart.isEnabled)
        fragment.binding.btnStart.performClick()
        assertEquals(expected, AppStart.waitFor(fragment.requireActivity() as MainActivity, expected))
    }

    @Test
    fun startGoesHome() = startFrom(onboardPaywall = false, expected = R.id.newHome7Fragment)

    @Test
    fun startGoesFirstToThePaywallWhenItIsOn() = startFrom(onboardPaywall = true, expected = R.id.iapFragment)
}
