/*
 * Exercises quick translate in two ways. The language swap and the power switch go through the
 * full app navigation, while BackgroundFloatingViewModel is built directly over a database, a
 * Retrofit client and an in-place LanguageRepository. storeLimit writes the limits as Moshi JSON
 * into the app's default preferences before the screen opens, because the switch chooses between
 * paywall and permission prompt from them. The last test runs with a plain Application, so it sets
 * TranslateApplication.instance and resets AppDatabase.INSTANCE itself.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.quick_translate

import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.raltevo.all.language.translate.camera.voice.MainActivity
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.di.NetworkModule
import com.raltevo.all.language.translate.camera.voice.data.local.database.AppDatabase
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.data.repository.GoogleRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.data.repository.HistoryTranslateRepositoryImpl
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import com.raltevo.all.language.translate.camera.voice.floating.background.BackgroundFloatingViewModel
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.presentation.quick_translate.widget.DrawOverAppDialog
import com.raltevo.all.language.translate.camera.voice.testing.AppStart
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.HistoryUseCase
import unnamed.LanguageRepository
import unnamed.SuccessState

/**
 * Quick translate: the screen's swap stores the language pair; its switch opens the paywall when no
 * free uses are left and asks for the draw-over-apps permission when some are; the floating
 * translation of a text (a rule of the floating view model) runs in the stored pair through the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class QuickTranslateTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val moshi = AppModule().provideMoshi()
    @get:Rule val server = AppStart.TranslateServer()

    /** The remote config's quick-translate limits, as the app stores them in its preferences. */
    private fun storeLimit(uses: Int) {
        // The file named after the package is the app's own preferences file, the one the screen
        // reads; mode 0 is MODE_PRIVATE.
        val prefs = app.getSharedPreferences(app.packageName, 0)
        // GENERAL_MODE and TAP_MODE get the same count, so whichever mode the switch consults sees
        // it.
        val config = QuickTranslateConfigModel(true, listOf(FeatureQuickTranslate("GENERAL_MODE", uses), FeatureQuickTranslate("TAP_MODE", uses)))
        // commit writes synchronously, so the value is in place before open() starts the screen.
        prefs.edit().putString("config_quick_translate_limit", moshi.adapter(QuickTranslateConfigModel::class.java).toJson(config)).commit()
    }

    private fun open(): QuickTranslateFragment = AppStart.open(R.id.nav_quick_translate) as QuickTranslateFragment

    @Test
    fun swapStoresThePairAndTheSwitchOpensThePaywallWithoutFreeUses() {
        // With zero free uses, the power switch goes to the paywall instead of asking for the
        // permission.
        storeLimit(0)
        val screen = open()
        val activity = screen.requireActivity() as MainActivity
        val pair = screen.binding.swapLanguageLayout.binding
        // The pair starts as English to Spanish, so the swap yields Spanish to English. The wait
        // covers a label update that does not land at once.
        pair.btnSwap.performClick()
        AppStart.await { pair.tvLanguageFrom.text.toString() == "Spanish" }
        assertEquals("Spanish" to "English", pair.tvLanguageFrom.text.toString() to pair.tvLanguageTo.text.toString())
        val prefs = app.getSharedPreferences(app.packageName, 0)
        val language = moshi.adapter(LanguageModel::class.java)
        // The pair is also persisted as LanguageModel JSON under LANGUAGE_FROM and LANGUAGE_TO,
        // the same keys the floating test below writes directly.
        assertEquals(LanguageModel.SPANISH to LanguageModel.ENGLISH,
            language.fromJson(prefs.getString("LANGUAGE_FROM", "")!!) to language.fromJson(prefs.getString("LANGUAGE_TO", "")!!))

        screen.binding.imgPower.performClick()
        assertEquals(R.id.iapFragment, AppStart.waitFor(activity, R.id.iapFragment))
    }

    @Test
    fun switchWithFreeUsesAsksToDrawOverApps() {
        // Two free uses keep the switch on the quick translate screen and show DrawOverAppDialog
        // in the fragment's child manager, tagged with its class name.
        storeLimit(2)
        val screen = open()
        screen.binding.imgPower.performClick()
        val activity = screen.requireActivity() as MainActivity
        var asked: DialogFragment? = null
        // asked is assigned inside the polled condition, so the found dialog can be used after the
        // wait.
        assertTrue("permission asked", AppStart.await {
            asked = screen.childFragmentManager.findFragmentByTag(DrawOverAppDialog::class.java.name) as DialogFragment?
            asked != null
        })
        assertEquals(R.id.quickTranslateFm, AppStart.navController(activity).currentDestination?.id)
        // Agreeing opens the system's draw-over-apps settings.
        asked!!.requireView().findViewById<View>(R.id.btnAllow)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity pops one intent per call and returns null when none remain, which
        // ends the sequence. This collects every intent started so far, not just the first.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.action }.toList()
        assertTrue(started.toString(), Settings.ACTION_MANAGE_OVERLAY_PERMISSION in started)
    }

    @Test
    @Config(application = Application::class)
    fun floatingTranslationUsesTheStoredPair() {
        // With a plain Application the app's own application class is never created, so its static
        // instance is assigned by hand.
        TranslateApplication.instance = app
        // The view model here reads a preferences file named test, so the pair is written there
        // rather than into the app's default file.
        val prefs = SharePreferenceProvider(app.getSharedPreferences("test", 0), moshi)
        val language = moshi.adapter(LanguageModel::class.java)
        prefs.preferences.edit().putString("LANGUAGE_FROM", language.toJson(LanguageModel.SPANISH))
            .putString("LANGUAGE_TO", language.toJson(LanguageModel.ENGLISH)).commit()
        AppDatabase.INSTANCE = null
        val database = AppDatabase.getInstance(app, moshi, Executors.newSingleThreadExecutor())
        val retrofit = NetworkModule.provideRetrofit(moshi, OkHttpClient(), NetworkModule.provideBaseUrlGoogleTranslate())
        // Lists only English and Spanish, finds nothing for any code lookup, reports no offline
        // languages, and returns a flow of false for any download.
        val languages = object : LanguageRepository {
            override suspend fun getAllLanguage() = Result.success(listOf(LanguageModel.ENGLISH, LanguageModel.SPANISH))
            override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
            override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
            override fun downloadOfflineLanguage(code: String) = flowOf(false)
        }
        val popup = BackgroundFloatingViewModel(
            GoogleTranslateUseCase(GoogleRepositoryImpl(NetworkModule.providePetsService(retrofit), NetworkModule.provideAiService(retrofit), Dispatchers.IO)),
            LanguageUseCases(languages), HistoryUseCase(HistoryTranslateRepositoryImpl(database, Dispatchers.IO)), prefs,
            SavedStateHandle(), EventChannel(), app, Dispatchers.IO
        )
        popup.updateTextInput("Hola mundo")
        popup.translateText("Hola mundo")
        // Polls up to 250 rounds of idling the main looper and sleeping 20 ms, about five seconds
        // in all. The request runs on Dispatchers.IO, so the result reaches the state off the test
        // thread.
        for (i in 0 until 250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (popup.stateTranslate.value is SuccessState) break
            Thread.sleep(20)
        }
        assertEquals(SuccessState("Hello world"), popup.stateTranslate.value)
        // Closing the database and clearing the static instance makes the next test build its own.
        database.close()
        AppDatabase.INSTANCE = null
    }
}
