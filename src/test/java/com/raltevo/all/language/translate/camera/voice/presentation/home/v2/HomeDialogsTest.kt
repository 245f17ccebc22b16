/*
 * Checks the dialogs shown by the newHome7Fragment destination, each opened through AppStart and
 * found by its fragment tag. The shown helper waits until the tagged dialog is resumed before
 * handing it back, so clicks land on a live view. The tests cover the exit dialog's two buttons
 * and its ad slot, the reward offer brought up by Translate when preset preferences describe a
 * frequent user on the ads strategy, and the language codes the offline switch passes to its
 * download dialog.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.content.Context
import android.os.Looper
import androidx.fragment.app.DialogFragment
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.presentation.home.ExitDialog
import com.raltevo.all.language.translate.camera.voice.presentation.translator.download.DownloadLanguageOfflineDialog
import com.raltevo.all.language.translate.camera.voice.presentation.widget.StrategyAdsRewardDialog
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The home hub's dialogs: Back asks before leaving (Cancel stays, OK closes the app); a long-time user on the ads strategy is offered the reward unlock (watching asks for the reward ad); the offline switch offers the missing language packs. */
@RunWith(RobolectricTestRunner::class)
class HomeDialogsTest {
    /**
     * Returns null rather than failing when the dialog never resumes, since AppStart.await's
     * result is ignored; callers either assert non-null or cast, and a cast to a non-null type
     * fails on null.
     */
    private fun shown(home: androidx.fragment.app.Fragment, tag: String): DialogFragment? {
        AppStart.await { home.childFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        return home.childFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    @Test
    fun backAsksBeforeLeaving() {
        val home = AppStart.open(R.id.newHome7Fragment)
        val activity = home.requireActivity()
        // Back goes through the activity's dispatcher; Cancel must remove the dialog and leave the
        // activity running, so a second Back can show a new dialog instance.
        activity.onBackPressedDispatcher.onBackPressed()
        val first = shown(home, "ExitDialog") as ExitDialog
        first.binding.tvCancel.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(first.isAdded)
        assertFalse(activity.isFinishing)

        activity.onBackPressedDispatcher.onBackPressed()
        val second = shown(home, "ExitDialog") as ExitDialog
        // OK on the second dialog must put the activity into finishing.
        second.binding.tvOK.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theExitSheetsAdSlotGoesWhenNoAdShows() {
        val home = AppStart.open(R.id.newHome7Fragment)
        // Shown by hand, under the same tag Back uses, with arguments asking for an ad in the
        // medium native layout and its shimmer.
        ExitDialog().apply {
            arguments = androidx.core.os.bundleOf(
                "will_show_ad" to true,
                "layout_ads_res" to R.layout.ads_native_medium,
                "layout_ads_shimmer" to R.layout.shimmer_ads_native_medium,
            )
        }.show(home.childFragmentManager, "ExitDialog")
        val sheet = shown(home, "ExitDialog") as ExitDialog
        // No ad config answers here, so the load fails and its listener takes the slot away.
        assertTrue(AppStart.await { sheet.binding.lNativeAds.visibility == android.view.View.GONE })
    }

    @Test
    fun aLongTimeUserIsOfferedTheRewardUnlock() {
        val app = RuntimeEnvironment.getApplication()
        // Presets written before home opens: the strategy flag on, today's date in yyyyMMdd form
        // as the last launch, and a launch count of 7.
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date())
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit()
            .putBoolean("config_enable_script_ads_strategy", true)
            .putString("PREF_DATE_LAST_LAUNCH_APP", today)
            .putInt("PREF_TIMES_LAUNCH_APP", 7)
            .commit()
        val home = AppStart.open(R.id.newHome7Fragment)
        // The offer must appear in response to this tap on Translate, found on the fragment's root
        // view.
        home.requireView().requireViewById<android.view.View>(R.id.btnTranslate).performClick()
        val offer = shown(home, "StrategyAdsRewardDialog") as StrategyAdsRewardDialog?
        assertNotNull(offer)
        assertEquals(home.getString(R.string.exclusive_offer_for_you), offer!!.binding.title.text.toString())
        // Watching asks for the unlock reward (the offer shows once a day); no rewarded ad is
        // configured here, so the reward's listener says so and home stays.
        offer.binding.btnCheck.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(offer.isAdded)
        assertTrue(AppStart.await { ShadowToast.getTextOfLatestToast() == home.getString(R.string.text_no_ads_toShow) })
        assertEquals(R.id.newHome7Fragment, home.findNavControllerId())
    }

    @Test
    fun offlineSwitchOffersTheMissingLanguagePacks() {
        val home = AppStart.open(R.id.newHome7Fragment)
        home.requireView().requireViewById<android.view.View>(R.id.switchOffline).performClick()
        val offer = shown(home, DownloadLanguageOfflineDialog.TAG)
        // The dialog receives the codes through its arguments; exactly en and es, in that order,
        // are expected.
        assertEquals(listOf("en", "es"), offer!!.requireArguments().getStringArrayList(DownloadLanguageOfflineDialog.KEY_LIST_DOWNLOAD_LANGUAGE))
    }

    /**
     * Resolves the current destination id through NavHostFragment; null when the controller has no
     * current destination.
     */
    private fun androidx.fragment.app.Fragment.findNavControllerId() =
        androidx.navigation.fragment.NavHostFragment.findNavController(this).currentDestination?.id
}
