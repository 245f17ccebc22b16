/*
 * Each viewModel() call builds a new AppLanguageViewModel over the same shared preferences, so a
 * second instance reads whatever the first one saved. The fake LanguageRepository answers any code
 * lookup with a LanguageModel built from that code, and empty lists otherwise. The test checks the
 * default before anything is stored, then saves Korean from one instance and reads it back from
 * another.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language

import android.app.Application
import android.content.Context
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApiClientHolder
import unnamed.AppLanguageUiState
import unnamed.AppSessionStateManager
import unnamed.ConfigRepository
import unnamed.CopyAssetUseCase
import unnamed.DelegateHolder
import unnamed.LanguageRepository

/** The app-language screen: without a stored pick the device language is used; a pick is stored and read back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLanguageViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = app.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    private val provider = SharePreferenceProvider(prefs, moshi)
    private val languages = object : LanguageRepository {
        override suspend fun getAllLanguage() = Result.success(emptyList<LanguageModel>())
        // Every code resolves; for "ko" the first three fields of the returned model are all "ko".
        override suspend fun getLanguageCode(code: String) = Result.success<LanguageModel?>(LanguageModel(code, code, code, ""))
        override suspend fun getAllOfflineLanguage() = Result.success(emptyList<LanguageModel>())
        override fun downloadOfflineLanguage(code: String) = emptyFlow<Boolean>()
    }

    /**
     * ApiClientHolder here is an object with no overrides, shared by the session manager's
     * DelegateHolder and the asset use case.
     */
    private fun viewModel(): AppLanguageViewModel {
        val files = object : ApiClientHolder {}
        val session = AppSessionStateManager(provider, DelegateHolder(files), CopyAssetUseCase(files))
        return AppLanguageViewModel(app, provider, session, GetLanguageByCodeUseCase(languages), ConfigRepository(provider, moshi))
    }

    @Test
    fun pickedLanguageIsStoredAndReadBack() {
        val first = viewModel()
        // Nothing stored: the device's language (English here) is the app language.
        assertEquals("en", first.currentAppLanguage.languageCode)

        val korean = AppLanguageUiState.DEFAULT_LANGUAGES.first { it.languageCode == "ko" }
        first.onSelectLanguage(korean)
        first.saveAppLanguage()
        // A fresh instance shows the value came from storage, not from the first instance's
        // memory.
        assertEquals(korean, viewModel().currentAppLanguage)
    }
}
