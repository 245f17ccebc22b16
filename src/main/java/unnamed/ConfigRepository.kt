/*
 * Reads app settings from remote config values, parsing JSON strings with Moshi into models and
 * falling back to stored preferences or fixed defaults when a value is missing. Most getters read
 * the remote value again on each call; the quick-translate config is cached in preferences, and
 * the rating prompt also depends on an in-memory flag. The aliases at the end give the same
 * results under other names.
 */
package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.raltevo.all.language.translate.camera.voice.RemoteDataProvider
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIntroFeature
import com.raltevo.all.language.translate.camera.voice.model.ConfigStrategyAdModel
import com.raltevo.all.language.translate.camera.voice.model.DictionaryNotifyModel
import com.raltevo.all.language.translate.camera.voice.model.LimitedFeatureModel
import com.raltevo.all.language.translate.camera.voice.model.QuickTranslateConfigModel
import com.raltevo.all.language.translate.camera.voice.model.TranslateConfigModel

class ConfigRepository(
    val preferenceProvider: SharePreferenceProvider,
    val moshi: Moshi
) {
    val sharePreferenceProvider get() = preferenceProvider

    /**
     * Held in memory only, so it resets with each new instance; shown reads and writes this same
     * field.
     */
    var ratingPromptShown = false

    companion object {
        @JvmStatic
        fun isRatingDialogEnabled():Boolean{
            // The rating dialog stays enabled unless the remote value exists and says false.
            return (TranslateApplication.getFBRemoteValue("config_control_rating_dailog") as IKRemoteConfigValue?)?.getBoolean() ?: true
        }

        @JvmStatic
        fun getConfigMap() = RemoteDataProvider.getRemoteData()

        @JvmStatic
        fun getRemoteConfigs() = getConfigMap()
    }
    fun isOnboardIapEnabled(): Boolean {
        // The remote value wins; the stored preference under the same key, default false, is used
        // only when the remote value is absent.
        return (TranslateApplication.getFBRemoteValue("config_onboard_iap") as IKRemoteConfigValue?)?.getBoolean()
            ?: preferenceProvider.preferences.getBoolean("config_onboard_iap", false)
    }

    fun canUseQuickTranslateReward(): Boolean {
        val json = (TranslateApplication.getFBRemoteValue("control_limit_dialog_quicktranslate") as IKRemoteConfigValue?)?.getString()
        val model = json?.let { moshi.adapter(LimitedFeatureModel::class.java).fromJson(it) }
        // True only when reward is true and limit is not true: reward true with limit null gives
        // true, reward true with limit true gives false, and a missing remote string gives false.
        return model?.reward == true && model.limit != true
    }

    fun shouldShowRatePrompt(): Boolean {
        // Checked in order: this instance has not shown the prompt, the remote switch is on, and
        // no KEY_SAVE_POSITION_RATE flag is stored.
        return !ratingPromptShown &&
                isRatingDialogEnabled() &&
                !preferenceProvider.preferences.getBoolean("KEY_SAVE_POSITION_RATE", false)
    }

    fun isTrialWeeklyEnabled(): Boolean {
        return (TranslateApplication.getFBRemoteValue("config_trial_weekly") as IKRemoteConfigValue?)?.getBoolean()
            ?: preferenceProvider.preferences.getBoolean("config_trial_weekly", false)
    }

    fun getScriptAdsStrategy(): ConfigStrategyAdModel {
        val json = (TranslateApplication.getFBRemoteValue("config_script_ads_strategy_data") as IKRemoteConfigValue?)?.getString()
        val model = json?.let { moshi.adapter(ConfigStrategyAdModel::class.java).fromJson(it) }
        // Used when the remote string is missing or parses to null.
        return model ?: ConfigStrategyAdModel(
            ConfigControlIntroFeature(5, 3, false),
            3,
            5,
            5,
            2
        )
    }

    fun getQuickTranslateConfig(): QuickTranslateConfigModel {
        val sp = preferenceProvider.preferences
        // A cached config wins over the remote one
        sp.getString("config_quick_translate_limit", "")?.takeIf { it.isNotEmpty() }?.let { raw ->
            preferenceProvider.moshi.adapter(QuickTranslateConfigModel::class.java).fromJson(raw)?.let { return it }
        }

        // Reached when nothing is stored, or when the stored string parses to null.
        val remoteValue = TranslateApplication.getFBRemoteValue("config_quick_translate_limit") as IKRemoteConfigValue?
        val raw = remoteValue?.getString()?.takeIf { it.isNotBlank() }
        val model = raw?.let { moshi.adapter(QuickTranslateConfigModel::class.java).fromJson(it) }
            ?: QuickTranslateConfigDefaults.defaultConfig()
        // Whatever was chosen is written to the cache, so later calls return it without reading
        // the remote value again.
        sp.edit().apply {
            if ((model as Any) is List<*>) {
                val json = preferenceProvider.moshi.adapter<List<QuickTranslateConfigModel>>(
                    Types.newParameterizedType(List::class.java, QuickTranslateConfigModel::class.java),
                    emptySet(), null
                ).toJson((model as Any) as List<QuickTranslateConfigModel>)
                putString("config_quick_translate_limit", json)
            } else {
                val json = preferenceProvider.moshi.adapter(
                    QuickTranslateConfigModel::class.java
                ).toJson(model)
                putString("config_quick_translate_limit", json)
            }
            // Writes to disk in the background, while the in-memory preferences see the new string
            // at once.
            apply()
        }
        return model
    }

    /**
     * Parsed again on every read; the defaults apply when the remote string is missing.
     */
    val translateConfig: TranslateConfigModel
        get() = (TranslateApplication.getFBRemoteValue("config_show_iap_or_reward") as IKRemoteConfigValue?)?.getString()?.let {
            moshi.adapter(TranslateConfigModel::class.java).fromJson(it)
        } ?: TranslateConfigModel(
            true,
            1,
            5
        )

    val dictionaryNotifyConfig: DictionaryNotifyModel
        get() = (TranslateApplication.getFBRemoteValue("config_data_dictionary_v2") as IKRemoteConfigValue?)?.getString()?.let {
            moshi.adapter(DictionaryNotifyModel::class.java).fromJson(it)
        } ?: DictionaryNotifyModel(
            false,
            false
        )

    /**
     * Delegates to ratingPromptShown through a property reference, so both names share one value.
     */
    var shown by ::ratingPromptShown

    fun isRateEligible() = shouldShowRatePrompt()

    fun isEnableControlRate() = isRatingDialogEnabled()

    fun getConfig() = getScriptAdsStrategy()

    fun getAdsConfig() = getScriptAdsStrategy()

    /**
     * Without this name the getter would compile to getScriptAdsStrategy(), the same JVM signature
     * as the function above.
     */
    @get:JvmName("scriptAdsStrategyOf")
    val scriptAdsStrategy get() = getScriptAdsStrategy()

    @get:JvmName("quickTranslateConfigOf")
    val quickTranslateConfig get() = getQuickTranslateConfig()

    fun getQuickTranslateLimit() = canUseQuickTranslateReward()

    /**
     * The translateConfig property already compiles its getter to getTranslateConfig(), so this
     * function needs a different JVM name.
     */
    @JvmName("translateConfigOf")
    fun getTranslateConfig() = translateConfig

    fun getTranslateFileConfig() = translateConfig

    @JvmName("dictionaryNotifyConfigOf")
    fun getDictionaryNotifyConfig() = dictionaryNotifyConfig
}
