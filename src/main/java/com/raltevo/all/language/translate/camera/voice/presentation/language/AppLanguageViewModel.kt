/*
 * Backs the app language picker by restoring the saved app language from shared preferences as
 * Moshi JSON, reading remote config flags and exposing the selection as a StateFlow of
 * AppLanguageUiState. The UI changes the selection through onSelectLanguage or initRandomLanguage
 * and can splice an ad slot into the list, but nothing is written until saveAppLanguage or one of
 * the fixed-language setters runs. updateLanguageSelect maps the chosen code to a from/to
 * translation pair and looks up each code asynchronously, storing each result under its own
 * preference key. The preference values behind the initial state are read once at construction, so
 * later writes by the same instance do not change them.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.language

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.RemoteDataProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.model.AppLanguage
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.model.DataLayoutNewNative
import com.raltevo.all.language.translate.camera.voice.domain.model.LanguageModel
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GetLanguageByCodeUseCase
import com.raltevo.all.language.translate.camera.voice.presentation.onboarding.remote_config.OnboardConfigInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.AdTracker
import unnamed.AppLocaleHelper
import unnamed.AppSessionStateManager
import unnamed.BaseViewModel
import unnamed.DefaultLanguageResolver
import unnamed.AppLanguageUiState
import unnamed.RemoteConfigController
import unnamed.TaggedHolder
import unnamed.parseOnboardConfig

/**
 * ViewModel for the app language screen: holds [AppLanguageUiState], persists the chosen
 * [AppLanguage], and stores the [LanguageModel]s looked up via [getLanguageByCodeUseCase]
 * for the selected language code.
 */
@HiltViewModel
class AppLanguageViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val preferenceProvider: SharePreferenceProvider,
    private val processAppSession: AppSessionStateManager,
    private val getLanguageByCodeUseCase: GetLanguageByCodeUseCase,
    private val remoteConfigController: RemoteConfigController,
) : BaseViewModel() {

    /**
     * Public flag that updateLanguageSelect checks; while it stays false that method writes
     * nothing.
     */
    var isRemotelyEnableSelectLanguage = false

    // Stored app language as JSON; falls back to the device default when nothing is saved.
    val currentAppLanguage: AppLanguage =
        preferenceProvider.sharedPreferences.getString("KEY_PREFERS_APP_LANGUAGE", "").let {
            if (!it.isNullOrEmpty()) {
                preferenceProvider.moshi.adapter(AppLanguage::class.java).fromJson(it)
            } else {
                null
            }
        } ?: DefaultLanguageResolver.getDefaultLanguage(context)
    var onboardConfigInfo = ""

    var showOnboardNative = true

    private val configDataLayoutAdsNew: DataLayoutNewNative? =
        preferenceProvider.sharedPreferences.getString("PREF_SAVE_DATA_LAYOUT_NEW_NATIVE", "").let {
            if (!it.isNullOrEmpty()) {
                preferenceProvider.moshi.adapter(DataLayoutNewNative::class.java).fromJson(it)
            } else {
                null
            }
        }

    /**
     * Property initializers and init blocks run in declaration order, so this runs after the two
     * preference reads above and before the properties declared below are set.
     */
    init {
        fetchRemoteConfig()
    }

    /**
     * Falls back to true when the remote value is missing.
     */
    var enableBigAd: Boolean =
        (TranslateApplication.getRemoteConfigValue("config_meta_control_layout_native_language") as IKRemoteConfigValue?)
            ?.getBoolean() ?: true

    private val isSetLanguage: Boolean? = preferenceProvider.sharedPreferences.getBoolean("SET_LANGUAGE", false)

    /**
     * When the remote string is absent this uses a default OnboardConfigInfo; when config.language
     * is true the initial selection below is an empty AppLanguage rather than the stored one.
     */
    val config: OnboardConfigInfo = run {
        val string =
            (RemoteDataProvider.getRemoteData()["config_control_logic_ads"] as IKRemoteConfigValue?)?.getString()
        if (string != null) string.parseOnboardConfig() else OnboardConfigInfo()
    }

    private val _uiState = MutableStateFlow(
        AppLanguageUiState(
            languages = AppLanguageUiState.DEFAULT_LANGUAGES,
            onSetLanguageFirstTime = isSetLanguage ?: false,
            selectedLanguage = if (config.language) AppLanguage() else currentAppLanguage
        )
    )
    val uiState = _uiState.asStateFlow()

    /**
     * The request runs on the IO dispatcher inside viewModelScope, so it is cancelled when the
     * ViewModel is cleared.
     */
    private fun fetchRemoteConfig() {
        viewModelScope.launch(Dispatchers.IO) {
            AdTracker.instance.fetchNewRemoteConfigData(
                TaggedHolder(
                    this@AppLanguageViewModel, 5
                )
            )
        }
    }

    /**
     * Null or blank codes return before any lookup, which is how the empty pair in
     * updateLanguageSelect writes nothing. The lookup is asynchronous, and only a successful
     * result is stored; a failure leaves the existing preference value untouched.
     */
    private fun updateSelectLanguage(languageCode: String?, isLanguageFrom: Boolean) {
        if (languageCode.isNullOrBlank()) return
        viewModelScope.launch {
            val language = getLanguageByCodeUseCase.getLanguageByCode(languageCode)
            language.onSuccess {
                val editor = preferenceProvider.sharedPreferences.edit()
                val json = preferenceProvider.moshi.adapter(LanguageModel::class.java).toJson(it)
                if (isLanguageFrom) {
                    editor.putString("LANGUAGE_FROM", json)
                } else {
                    editor.putString("LANGUAGE_TO", json)
                }
                editor.apply()
            }

        }

    }

    fun addAdToLanguage() {
        _uiState.update { state ->
            val newList = mutableListOf<AppLanguage>()
            // With six languages the result has seven entries and the ad slot at index 4. A list
            // of four or fewer entries is returned unchanged, and each further call inserts one
            // more slot.
            state.languages.forEachIndexed { index, item ->
                // An entry with flag image 0 is inserted after the fourth language as the ad slot.
                if (index == 3) {
                    if (!processAppSession.isRemoveAds() ) {
                        newList.addAll(listOf(item, AppLanguage(0)))
                    } else {
                        newList.addAll(listOf(item))
                    }
                } else {
                    newList.addAll(listOf(item))
                }
            }
            state.copy(languages = newList)
        }
    }

    fun idNavigateHome(): Int {
        return R.id.action_appLanguageFragment_to_newHome7Fragment
    }


    /**
     * Picks i in 2..5 and uses DEFAULT_LANGUAGES[i] only when the locale's entry sits before i,
     * otherwise index 0. For example, a locale entry at index 1 with i = 4 yields entry 4, while
     * an entry at index 5 always yields index 0. DEFAULT_LANGUAGES must hold at least six entries.
     */
    fun initRandomLanguage() {
        val local = AppLanguageUiState.DEFAULT_LANGUAGES.firstOrNull {
            it.languageCode == AppLocaleHelper.resolveAppLocale(context).language
        }
        val random = if (local != null) {
            val idx = AppLanguageUiState.DEFAULT_LANGUAGES.indexOf(local)
            val i = (2..5).random()
            (if (idx < i) {
                AppLanguageUiState.DEFAULT_LANGUAGES[i]
            } else AppLanguageUiState.DEFAULT_LANGUAGES[0]) ?: AppLanguageUiState.DEFAULT_LANGUAGES[0]
        } else {
            AppLanguageUiState.DEFAULT_LANGUAGES[0]
        }
        _uiState.update {
            it.copy(selectedLanguage = random)
        }
    }

    /**
     * Only updates the UI state; the choice is persisted by saveAppLanguage.
     */
    fun onSelectLanguage(language: AppLanguage) {
        _uiState.update { current ->
            current.copy(selectedLanguage = language)
        }
    }

    /**
     * Writes under the same key that currentAppLanguage reads, but that property was read at
     * construction, so only a new ViewModel instance sees the saved value.
     */
    fun saveAppLanguage() {
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putString(
            "KEY_PREFERS_APP_LANGUAGE",
            preferenceProvider.moshi.adapter(AppLanguage::class.java).toJson(_uiState.value.selectedLanguage)
        )
        editor.apply()
    }

    /**
     * Overwrites the stored app language without touching uiState, so the screen's selection stays
     * as it was.
     */
    fun setDefaultJapaneseLanguage() {
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putString(
            "KEY_PREFERS_APP_LANGUAGE",
            preferenceProvider.moshi.adapter(AppLanguage::class.java)
                .toJson(AppLanguage(R.drawable.ic_flag_japan, "ja", "日本語", "Japanese"))
        )
        editor.apply()
    }

    /**
     * Like the Japanese setter, this changes only the stored value and leaves the UI selection
     * unchanged.
     */
    fun setDefaultKoreanLanguage() {
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putString(
            "KEY_PREFERS_APP_LANGUAGE",
            preferenceProvider.moshi.adapter(AppLanguage::class.java)
                .toJson(AppLanguage(R.drawable.ic_flag_korean, "ko", "한국어", "Korean"))
        )
        editor.apply()
    }

    /**
     * isSetLanguage was read at construction, so updateLanguageSelect on this same instance still
     * sees the old value.
     */
    fun setLangFirstTime() {
        val editor = preferenceProvider.sharedPreferences.edit()
        editor.putBoolean("SET_LANGUAGE", true)
        editor.apply()
    }

    fun updateLanguageSelect() {

        // Runs only when the first-time flag was not set at construction and the remote switch is
        // on.
        if (isSetLanguage != true && isRemotelyEnableSelectLanguage) {
            val languageCode = _uiState.value.selectedLanguage.languageCode ?: "en"
            // Pairs of "from:to" language codes, picked by the source code of the selected language.
            val pairLanguage = listOf(
                "es:en", "ko:en", "ja:en", "fr:en", "hi:en", "en:es",
                "en:bn", "fr:en", "ur:en", "hi:es", "es:es", "ta:en", "ru:en", "my:en", "es:ar", "fr:ar", "pt:en",
                "th:en", "ja:en", "zh-CN:en", "ne:en", "ml:en"
            ).map { item ->
                val parts = item.split(":")
                // Missing parts become null, and a null source code is skipped by the match below.
                Pair(parts.getOrNull(0), parts.getOrNull(1))
            }.firstOrNull { item ->
                item.first != null && item.first!!.contains(languageCode)
            }
            // Matching uses contains, so the first pair whose source contains the code wins. For
            // example, "en" first matches "en:es", giving from en and to es, and "zh" matches
            // "zh-CN:en". An empty code matches the first entry. With no match both codes are
            // empty and updateSelectLanguage writes nothing.
            val languages = if (pairLanguage != null) {
                Pair(pairLanguage.first, pairLanguage.second)
            } else {
                Pair("", "")
            }
            val langFrom = languages.first
            val langTo = languages.second
            // The two calls launch separate coroutines, so either preference write can finish
            // first.
            updateSelectLanguage(langFrom, isLanguageFrom = true)
            updateSelectLanguage(langTo, isLanguageFrom = false)
        }
    }
}
