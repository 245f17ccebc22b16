/*
 * Builds TranslateOfflineViewModel by hand instead of through the app. It uses an in-memory
 * LanguageRepository, preferences-backed storage, an AppSessionStateManager and the real ML Kit
 * RemoteModelManager, all on Dispatchers.IO. After the two languages are listed, downloadLanguage
 * runs against a download flow that throws. The Japanese entry must then end neither downloading
 * nor downloaded. The local waitFor polls uiState while advancing the main looper's clock, because
 * work is spread over IO threads and the main thread.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.translator_offline

import android.app.Application
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavedStateHandle
import com.google.mlkit.common.model.RemoteModelManager
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.di.AppModule
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.LanguageUseCases
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppSessionStateManager
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.LanguageRepository
import java.io.IOException

/** Offline packs: a download that fails leaves the language not downloaded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OfflineLanguageListTest {
    private val japanese = LanguageModel("ja", "ja", "Japanese", "", isOfflineAvailable = true)
    private val english = LanguageModel("en", "en", "English (US)", "", isOfflineAvailable = true)

    @Test
    fun aFailedDownloadEndsNotDownloaded() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).also {
            it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        // RemoteModelManager.getInstance() below needs ML Kit's context to have been initialized
        // first.
        MlKitContext.initializeIfNeeded(activity.application)
        val prefs = SharePreferenceProvider(activity.getSharedPreferences("test", 0), AppModule().provideMoshi())
        // Both full and offline lists return the same two languages. The code lookup always gives
        // null, and the download flow throws only when it is collected.
        val repository = object : LanguageRepository {
            override suspend fun getAllLanguage() = Result.success(listOf(japanese, english))
            override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(null)
            override suspend fun getAllOfflineLanguage() = Result.success(listOf(japanese, english))
            override fun downloadOfflineLanguage(code: String) = flow<Boolean> { throw IOException("offline") }
        }
        // One anonymous ApiClientHolder with no overrides is shared by DelegateHolder and
        // CopyAssetUseCase.
        val files = object : ApiClientHolder {}
        val viewModel = TranslateOfflineViewModel(
            activity.application, LanguageUseCases(repository), prefs, SavedStateHandle(),
            AppSessionStateManager(prefs, DelegateHolder(files), CopyAssetUseCase(files)), Dispatchers.IO,
            RemoteModelLanguageController(RemoteModelManager.getInstance(), Dispatchers.IO),
        )
        // English is made the priority language before the list is awaited.
        viewModel.setPriorityLanguage(english)
        fun waitFor(check: () -> Boolean) {
            // Up to 300 rounds, each sleeping 10 ms and advancing the looper clock 50 ms, so
            // roughly 3 s of real time at most. The wait stops early once check() holds.
            repeat(300) { if (!check()) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) } }
        }
        // Two entries means the repository's list has reached uiState.
        waitFor { viewModel.uiState.value.allLanguageFilter?.size == 2 }

        viewModel.downloadLanguage(japanese)
        // Without this wait, the assertions could read the state before the failure was handled.
        // If the list lacks "ja", first throws.
        waitFor { viewModel.uiState.value.allLanguageFilter?.first { it.code == "ja" }?.isDownloading == false }
        val ja = viewModel.uiState.value.allLanguageFilter!!.first { it.code == "ja" }
        assertFalse(ja.isDownloading)
        assertFalse(ja.isDownloaded)
    }
}
