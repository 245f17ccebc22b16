/*
 * Drives the home screen under Robolectric. Each test opens it with AppStart.open, takes its
 * NavController, clicks a view, waits with AppStart.await until the controller's current
 * destination matches, and then asserts the destination. The loop tests pop the back stack and
 * idle the main looper after each pair, so the next click starts from home again. The last test
 * writes the stored remote-config JSON into shared preferences before home opens, so the update
 * flag is already set when the fragment starts.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.home.v2

import android.content.Context
import android.content.pm.ShortcutManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.dortalor.android.firebase_sdk.IKRmConfigValue
import com.google.gson.Gson
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.inapp_update.AppUpdateManagerImpl
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home hub the app opens (`MainViewModel.idHomeScreen`): it shows, its feature buttons (the dictionary and phrasebook too) open their screens, and it checks for an update and registers the shortcuts. */
@RunWith(RobolectricTestRunner::class)
class NewHome7FragmentTest {
    @Test
    fun featureButtonsOpenTheirScreens() {
        val home = AppStart.open(R.id.newHome7Fragment)
        val nav = home.findNavController()
        // Each pair is a clickable view id on home and the destination id it must navigate to, and
        // the list order is the click order.
        for ((button, screen) in listOf(
            R.id.btnTranslate to R.id.translatorFragment, R.id.btnConversation to R.id.conversationFragment, R.id.bottomMe to R.id.settingFragment,
            R.id.btnDocument to R.id.selectFileFragment, R.id.imgPremium to R.id.iapFragment,
        )) {
            home.requireView().requireViewById<View>(button).performClick()
            // Navigation can finish on a later looper pass, so the test waits for the destination
            // first. If the wait returns without a match, the assertEquals after it reports the
            // actual id.
            AppStart.await { nav.currentDestination?.id == screen }
            assertEquals(screen, nav.currentDestination?.id)
            // Popping returns to home, and idling runs the pending fragment work so home's view
            // exists again before the next requireView lookup.
            nav.popBackStack(); shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun dictionaryAndPhrasebookOpenFromTheirButtons() {
        val home = AppStart.open(R.id.newHome7Fragment)
        val nav = home.findNavController()
        for ((button, screen) in listOf(R.id.bottomDictionary3 to R.id.dictionaryFm, R.id.bottomPhrase3 to R.id.phraseFragment)) {
            // Each button is a ViewGroup whose first child is its label TextView, and the cast
            // below fails if that layout changes. At density 2.0 the height must be at least 48 ×
            // 2 = 96 px.
            val view = home.requireView().requireViewById<ViewGroup>(button)
            // A button a finger can reach, with its word.
            assertTrue(view.height >= 48 * view.resources.displayMetrics.density && (view.getChildAt(0) as TextView).text.isNotEmpty())
            view.performClick()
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
        // The voice screen is the primary navigation fragment of home's parent fragment manager,
        // which is the nav host's manager.
        val voice = home.parentFragmentManager.primaryNavigationFragment!!
        // Back stops the speech first: the screen's speech listener hears the stop.
        voice.requireView().requireViewById<View>(R.id.imvBack).performClick()
        // After the voice screen's back button, home must become the current destination again.
        AppStart.await { nav.currentDestination?.id == R.id.newHome7Fragment }
        assertEquals(R.id.newHome7Fragment, nav.currentDestination?.id)
    }

    @Test
    fun homeChecksForAnUpdateAndRegistersTheShortcuts() {
        val app = RuntimeEnvironment.getApplication()
        // Stores a Gson JSON map from key to IKRmConfigValue under the preference keys the app
        // reads for its remote config. commit writes synchronously, so the value is on disk before
        // home opens.
        app.getSharedPreferences("ik_sdk_remote_data_store", Context.MODE_PRIVATE).edit()
            .putString("ik_remote_config_data", Gson().toJson(mapOf("config_in_app_update" to IKRmConfigValue("true", 2)))).commit()
        val home = AppStart.open(R.id.newHome7Fragment) as NewHome7Fragment
        // Confirms the stored flag reached the app's remote-config map before the test checks what
        // home did with it.
        assertEquals(true, TranslateApplication.remoteConfigs["config_in_app_update"]?.getBoolean())

        // The check went to Play's in-app update library with the home's listener.
        assertNotNull((home.mInAppUpdateManager as AppUpdateManagerImpl).updateCallback)
        // Home must have registered exactly three dynamic shortcuts, and sorting the ids makes the
        // check independent of registration order.
        val shortcuts = app.getSystemService(ShortcutManager::class.java)!!.dynamicShortcuts
        assertEquals(listOf("ID1", "ID2", "ID3"), shortcuts.map { it.id }.sorted())
    }
}
