/*
 * Builds SettingViewModel over a real preferences file with the app's Moshi and its real
 * collaborators, then checks what it writes to and reads from that file. Each call of viewModel()
 * builds a fresh instance over the same file, so a second instance shows what the first one
 * stored. The second test writes the remote config strings before building, and the view model's
 * routing follows them.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.setting

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.model.FeatureQuickTranslate
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.model.ToneMode
import com.raltevo.all.language.translate.camera.voice.presentation.translator_offline.RemoteModelLanguageController
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder

/** Settings: its switches and the AI tone are stored and read back; the stored flags pick its paywall and lock quick translate. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val moshi = AppModule().provideMoshi()
    private val prefs = SharePreferenceProvider(app.getSharedPreferences("p", Context.MODE_PRIVATE), moshi)

    private fun viewModel(): SettingViewModel {
        // RemoteModelManager.getInstance needs the ML Kit context, and no manifest provider sets
        // it up under Robolectric.
        MlKitContext.initializeIfNeeded(app)
        // An ApiClientHolder that overrides nothing, shared by the delegate holder and the asset
        // copier.
        val files = object : ApiClientHolder {}
        // The main looper is idled after construction, so work the view model posted to the main
        // thread has run before the test reads its state.
        return SettingViewModel(
            app, prefs, AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), Dispatchers.IO,
            RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO), ConfigRepository(prefs, moshi)
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun switchesAndToneAreStoredAndReadBack() {
        val first = viewModel()
        // A new view model has already written the ORIGINAL tone, although none was stored.
        assertEquals("ORIGINAL", prefs.preferences.getString("PREF_SAVE_TONE_AI", null))
        // Flips auto-speak from its default of false; the second instance reads it back as true.
        first.updateStateAutoSpeak()
        first.setToneMode(ToneMode.CASUAL)
        first.switchOfflineMode()
        assertTrue(prefs.preferences.getBoolean("PREF_SAVE_TRANSLATE_OFFLINE", false))

        // A second instance built over the same file, so its state can only come from what was
        // stored.
        val state = viewModel().uiState.value
        assertEquals(true, state.autoSpeak)
        assertEquals(ToneMode.CASUAL, state.toneMode)
    }

    @Test
    fun storedFlagsPickThePaywallAndLockQuickTranslate() {
        val config = QuickTranslateConfigModel(true, listOf(FeatureQuickTranslate("GENERAL_MODE", 0)))
        // Only iap_3 is on, which selects the third US paywall; commit writes synchronously, so
        // the view model built next sees both keys.
        prefs.preferences.edit().putString("config_control_iap_sub", """{"iap_1":false,"iap_2":false,"iap_3":true}""")
            .putString("config_quick_translate_limit", moshi.adapter(QuickTranslateConfigModel::class.java).toJson(config)).commit()
        val vm = viewModel()
        assertEquals(R.id.action_settingFragment_to_iap3Fragment, vm.getScreenIAPUSSetting())

        val route = mutableListOf<String>()
        // Each callback records its branch: a locked feature has to call nextToIap and never
        // unlockFeature.
        vm.checkLockQuickTranslate(unlockFeature = { route += "unlock" }, nextToIap = { route += "iap" })
        // Idled so that a callback posted to the main thread has run before the list is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("iap"), route)
    }
}
