package com.raltevo.all.language.translate.camera.voice.presentation.dictionary

import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.translate.TranslateStandInServer

/** The dictionary: a word of the day from the bundled list is shown, and a searched word opens its entry. */
@RunWith(RobolectricTestRunner::class)
class DictionaryFragmentTest {
    private val server = TranslateStandInServer.start(0).also { System.setProperty(NetworkModule.BASE_URL_SETTING, it.baseUrl()) }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(NetworkModule.BASE_URL_SETTING)
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    @Test
    fun wordOfTheDayIsShownAndASearchOpensTheEntry() {
        AppDatabase.INSTANCE = null
        val fragment = AppStart.open(R.id.dictionaryFm) as DictionaryFragment
        AppStart.await { !fragment.binding.tvDailyWord.text.isNullOrEmpty() }
        assertTrue(fragment.binding.tvDailyWord.text.isNotEmpty())

        fragment.binding.edtWork.setText("happy")
        fragment.binding.btnSearch.performClick()
        val nav = AppStart.navController(fragment.requireActivity() as MainActivity)
        AppStart.await { nav.currentDestination?.id == R.id.detailDictionaryFm }
        assertEquals(R.id.detailDictionaryFm, nav.currentDestination?.id)
        assertEquals("happy", nav.currentBackStackEntry?.arguments?.getString("key_work"))
    }
}
