package com.raltevo.all.language.translate.camera.voice.presentation.dictionary.detail

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.Navigation
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.remote.GoogleTranslateService
import com.raltevo.all.language.translate.camera.voice.data.remote.TranslateApiService
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryDictionaryRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.domain.usecase.AiDictionaryTextUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.setting.RatingAppDialog
import com.raltevo.all.language.translate.camera.voice.testing.HiltTestActivity
import com.raltevo.all.language.translate.camera.voice.testing.appNavController
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import standin.translate.TranslateStandInServer
import unnamed.AddHistoryDictionaryUseCase
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.InterAdManager
import unnamed.UpdateHistoryDictionaryUseCase

/**
 * The dictionary's detail screen: a word is looked up through the AI dictionary, shown as cards and
 * kept in the history; the rating prompt follows, and its rules send the user to the store review
 * (five stars, asked no more) or to feedback (fewer).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailDictionaryFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val server = TranslateStandInServer.start(0)
    private val database = run { AppDatabase.INSTANCE = null; AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor()) }
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("detail_dictionary", 0), moshi)
    private val words = HistoryDictionaryRepositoryImpl(database, Dispatchers.IO)

    @After
    fun tearDown() {
        server.stop()
        database.close()
        AppDatabase.INSTANCE = null
    }

    private fun await(done: () -> Boolean) {
        var tries = 0
        while (tries++ < 250 && !done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    private fun open(word: String): Pair<HiltTestActivity, DetailDictionaryFragment> {
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(MoshiConverterFactory.create(moshi)).build()
        val google = GoogleRepositoryImpl(retrofit.create(GoogleTranslateService::class.java), retrofit.create(TranslateApiService::class.java), Dispatchers.IO)
        val files = object : ApiClientHolder {}
        HiltTestActivity.viewModels = mapOf(DetailDictionaryViewModel::class.java to { handle: SavedStateHandle ->
            DetailDictionaryViewModel(
                AddHistoryDictionaryUseCase(words), UpdateHistoryDictionaryUseCase(words), handle,
                AiDictionaryTextUseCase(google), ConfigRepository(prefs, moshi), EventChannel(), prefs,
            )
        })
        HiltTestActivity.inject = { fragment ->
            when (fragment) {
                is DetailDictionaryFragment -> {
                    fragment.appSessionStateManager = AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files))
                    fragment.mainDispatcherIntermediate = Dispatchers.Main
                    fragment.interAd = InterAdManager()
                }
                is RatingAppDialog -> fragment.sharePreferenceProvider = prefs
            }
        }
        val activity = Robolectric.buildActivity(HiltTestActivity::class.java).setup().get()
        val nav = appNavController(activity, R.navigation.nav_home_app, R.id.detailDictionaryFm)
        val fragment = DetailDictionaryFragment().apply { arguments = bundleOf("key_work" to word) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        Navigation.setViewNavController(fragment.requireView(), nav)
        return activity to fragment
    }

    private fun rating(fragment: DetailDictionaryFragment): RatingAppDialog? {
        await { fragment.childFragmentManager.findFragmentByTag("RatingAppDialog")?.isResumed == true }
        return fragment.childFragmentManager.findFragmentByTag("RatingAppDialog") as RatingAppDialog?
    }

    /** Once the stars' intro has played, picks [stars] and taps the dialog's button. */
    private fun rate(dialog: RatingAppDialog, stars: Float) {
        await { dialog.isClickRate }
        dialog.binding.rateusStarsContainer.rating = stars
        dialog.binding.rateUsBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aWordIsLookedUpShownAndKeptThenFewStarsLeadToFeedback() {
        val (_, fragment) = open("happy")
        await { fragment.binding.detailDictionary.childCount > 0 }
        val card = fragment.binding.detailDictionary.getChildAt(0)
        assertEquals("happy", card.findViewById<TextView>(R.id.tvWord)!!.text.toString())
        await { runBlocking { words.getAllHistory().getOrThrow() }.isNotEmpty() }
        assertEquals(listOf("happy"), runBlocking { words.getAllHistory().getOrThrow() }.map { it.work })

        // Three stars: the dialog closes and the screen moves on to feedback.
        val dialog = rating(fragment)!!
        rate(dialog, 3f)
        assertFalse(dialog.isAdded)
        await { Navigation.findNavController(fragment.requireView()).currentDestination?.id == R.id.feedbackFragment }
        assertEquals(R.id.feedbackFragment, Navigation.findNavController(fragment.requireView()).currentDestination?.id)
        assertFalse(prefs.preferences.getBoolean("KEY_SAVE_POSITION_RATE", false))
    }

    @Test
    fun fiveStarsAskForTheStoreReviewAndThePromptStops() {
        val (_, fragment) = open("happy")
        val dialog = rating(fragment)!!
        rate(dialog, 5f)
        assertFalse(dialog.isAdded)
        assertTrue(prefs.preferences.getBoolean("KEY_SAVE_POSITION_RATE", false))
        assertEquals(R.id.detailDictionaryFm, Navigation.findNavController(fragment.requireView()).currentDestination?.id)

        // The next lookup asks no more.
        val (_, again) = open("run")
        await { again.binding.detailDictionary.childCount > 0 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, again.childFragmentManager.findFragmentByTag("RatingAppDialog"))
    }
}
