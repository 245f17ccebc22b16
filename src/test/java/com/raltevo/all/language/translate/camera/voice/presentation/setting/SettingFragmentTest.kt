package com.raltevo.all.language.translate.camera.voice.presentation.setting

import android.content.Context
import android.os.Looper
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings screen: the auto-speak switch is stored, Rate opens the rating prompt and Feedback its screen. */
@RunWith(RobolectricTestRunner::class)
class SettingFragmentTest {
    @Test
    fun switchIsStoredRateAndFeedbackOpen() {
        val fragment = AppStart.open(R.id.settingFragment) as SettingFragment
        val activity = fragment.requireActivity() as MainActivity
        val prefs = activity.getSharedPreferences(activity.packageName, Context.MODE_PRIVATE)

        fragment.binding.imvAutoSpeak.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.getBoolean("PREF_SAVE_AUTO_SPEAK", false))

        fragment.binding.tvRateApp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(fragment.childFragmentManager.findFragmentByTag("RatingAppDialog") is RatingAppDialog)

        fragment.binding.tvFeedBack.performClick()
        assertEquals(R.id.feedbackFragment, AppStart.waitFor(activity, R.id.feedbackFragment))
    }
}
