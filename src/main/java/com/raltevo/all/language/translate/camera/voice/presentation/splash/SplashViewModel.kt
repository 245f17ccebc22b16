/*
 * Splash-screen view model that makes the launch-time routing decisions and talks to the screen
 * through the shared EventChannel, sending events on its own viewModelScope. On construction it
 * picks a splash animation type from the current time and the device's country, then sends it as
 * StartSplashAnim. The screen then calls the synchronous checks for the intro feature, the welcome
 * screen, the IAP switch and the IAP destination. Those checks read remote config values first and
 * fall back to values in encrypted shared preferences. eventFlow lets the screen observe only the
 * ad-related events from the same channel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.splash

import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.TranslateApplication
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.EncryptedSharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.domain.usecase.GoogleTranslateUseCase
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIAPSub
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import unnamed.LaunchStatsTracker
import unnamed.NextFlowEvent
import unnamed.RemoteConfigController
import unnamed.SplashAdEvent
import unnamed.SplashEvent
import unnamed.StartSplashAnim

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val googleTranslateUseCase: GoogleTranslateUseCase,
    private val eventChannel: EventChannel,
    private val remoteConfigController: RemoteConfigController,
    private val adsStrategyController: LaunchStatsTracker,
    @ApplicationContext private val context: Context,
    private val sharePreferenceProvider: EncryptedSharePreferenceProvider
) : ViewModel() {

    // Typed preference lookup: primitives and strings are read directly, other types are stored as JSON.
    private val idScreenIAP: ConfigControlIAPSub? = run {
        // Because type is fixed to ConfigControlIAPSub::class, only the else branch runs: the
        // stored JSON is parsed with the provider's jsonMapper, and a missing or empty entry gives
        // null.
        val preferences = sharePreferenceProvider.preferences
        val type: KClass<*> = ConfigControlIAPSub::class
        when (type) {
            Float::class -> preferences.getFloat("config_control_iap_sub", 0.0f) as ConfigControlIAPSub
            Int::class -> preferences.getInt("config_control_iap_sub", 0) as ConfigControlIAPSub
            Long::class -> preferences.getLong("config_control_iap_sub", 0L) as ConfigControlIAPSub
            String::class -> preferences.getString("config_control_iap_sub", "") as ConfigControlIAPSub
            Boolean::class -> preferences.getBoolean("config_control_iap_sub", false) as ConfigControlIAPSub
            else -> {
                val json = preferences.getString("config_control_iap_sub", "")
                val adapter = sharePreferenceProvider.jsonMapper.adapter(ConfigControlIAPSub::class.java)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }
    }

    /**
     * This getter builds a new filtered flow on each access. Other event types sent on the shared
     * channel, such as StartSplashAnim or NextFlowEvent, are dropped here.
     */
    val eventFlow get() = eventChannel.events.filterIsInstance<SplashAdEvent>()

    init {
        // The animation type is resolved once per view model instance, so a configuration change
        // that keeps the view model does not send StartSplashAnim again.
        getSplashAnimType()
    }


    private fun getSplashAnimType() {
        viewModelScope.launch {
            val ukn = "ik_ukn"
            var countryCode = ukn

            // 02/05/2025 00:00:00 local time, in milliseconds (month is zero-based)
            val targetTimestamp = Calendar.getInstance().apply {
                set(2025, 4, 2, 0, 0, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis

            // After the target moment no country lookup is done and DEFAULT is always chosen.
            val splashAnimType = if (System.currentTimeMillis() < targetTimestamp) {
                try {
                    // Each lookup swallows its own exception and keeps the value it had before, so
                    // a failure leads to the next fallback instead of ending the coroutine.
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val simCountryIso = telephonyManager.simCountryIso
                    countryCode = simCountryIso ?: ukn
                } catch (e: Exception) { }

                if (countryCode.isBlank()) {
                    // Resetting to the non-blank "ik_ukn" before trying the network value matters:
                    // if that attempt throws, countryCode stays "ik_ukn" and the locale fallback
                    // below is skipped.
                    countryCode = ukn
                    try {
                        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        val networkCountryIso = telephonyManager.networkCountryIso
                        countryCode = networkCountryIso ?: ukn
                    } catch (e: Exception) { }
                }

                if (countryCode.isBlank()) {
                    var localeCountry: String? = null
                    try {
                        // The locale country is tried only when both telephony values came back
                        // blank. For example, SIM "" and network "" with locale "VN" give "VN".
                        localeCountry = context.resources.configuration.locales[0].country
                    } catch (e: Exception) { }
                    countryCode = localeCountry ?: ukn
                }

                // A blank locale country such as "" still ends as "ik_ukn" here, so the value
                // compared below is never blank.
                countryCode = countryCode.takeIf { it.isNotBlank() } ?: ukn
                // Lowercasing lets upper-case ISO values such as "VN" match; "ik_ukn" never
                // matches and leads to DEFAULT.
                val normalized = countryCode.lowercase()

                val vietNamReunificationDayCode =
                    listOf("vn", "vietnam", "viet nam")
                        .contains(normalized)
                if (vietNamReunificationDayCode) {
                    SplashAnimType.VIETNAM_REUNIFICATION_DAY
                } else {
                    SplashAnimType.DEFAULT
                }
            } else {
                SplashAnimType.DEFAULT
            }

            eventChannel.send(StartSplashAnim(splashAnimType))
        }
    }

    fun checkEnableFlowIntroFeature(): Boolean {
        // The remote config controller used here comes from the stats tracker's configRepository,
        // not from the constructor-injected one.
        val adsStrategyController = this.adsStrategyController
        val remoteConfigController = adsStrategyController.configRepository
        // The yyyyMMdd form makes a same-day check a plain string comparison. For example,
        // "20250102" equals the saved value only on that calendar day.
        val today = SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        val provider = adsStrategyController.prefProvider
        val preferences = provider.preferences
        val type: KClass<*> = String::class
        // Only the String branch runs because type is fixed. A missing key gives "", which never
        // equals today, so the first check on a fresh install goes on to the range test.
        val dateShow: String? = when (type) {
            Float::class -> preferences.getFloat("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", 0.0f) as String
            Int::class -> preferences.getInt("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", 0) as String
            Long::class -> preferences.getLong("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", 0L) as String
            String::class -> preferences.getString("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", "") as String
            Boolean::class -> preferences.getBoolean("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", false) as String
            else -> {
                val json = preferences.getString("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", "")
                val adapter = provider.jsonMapper.adapter(String::class.java)
                if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
            }
        }
        Timber.tag("AdsStrategyController").d("checkEnableFlowIntroFeature: today: $today, dateShow: $dateShow")
        if (dateShow != today) {
            val dayStart = remoteConfigController.getConfig().configControlIntroFeature.dayStart
            val dayEnd = remoteConfigController.getConfig().configControlIntroFeature.dayEnd
            val editor = preferences.edit()
            // Today's date is saved before the range test, so any later call on the same day
            // returns false, even when this first call also returned false.
            editor.putString("PREF_SAVE_DATE_SHOW_FEATURE_INTRODUCTION", today)
            editor.apply()
            Timber.tag("AdsStrategyController").d(
                "checkEnableFlowIntroFeature: today: getNumberDayLaunch ${adsStrategyController.getNumberDayUse()} --- dateStart: $dayStart, dateEnd: $dayEnd --- enable ${remoteConfigController.getConfig().configControlIntroFeature.enable}"
            )
            val numberDayLaunch = adsStrategyController.getNumberDayUse()
            // Both ends of the range are inclusive. With dayStart 2, dayEnd 5 and 3 days of use,
            // the first call of the day returns true if enable is set. With 6 days of use it
            // returns false.
            if (dayStart <= numberDayLaunch && numberDayLaunch <= dayEnd &&
                remoteConfigController.getConfig().configControlIntroFeature.enable
            ) {
                return true
            }
        }
        return false
    }

    fun isEnableWelcomeScreen(): Boolean {
        val remoteValue = (TranslateApplication.getRemoteConfigValue("config_enable_welcome_screen") as IKRemoteConfigValue?)?.getBoolean()
        // When the remote value is absent or is not a boolean, the welcome screen is shown by
        // default.
        return remoteValue ?: true
    }

    fun triggerServerActive() {
        viewModelScope.launch {
            // The call uses empty text and an en to vi pair, and its result is discarded. It runs
            // only for its side effect on the translation backend.
            googleTranslateUseCase.invoke("", "en", "vi", "yes")
        }
    }

    /**
     * Sending through viewModelScope means the event is dropped if the view model is cleared
     * before the coroutine runs.
     */
    fun sendEvent(event: SplashEvent){
        viewModelScope.launch {
            eventChannel.send(event)
        }
    }

    fun enableMoveToIap(): Boolean {
        val valueRemoteConfig = (TranslateApplication.getRemoteConfigValue("config_iap_main") as IKRemoteConfigValue?)?.getBoolean()
        // A remote value, whether true or false, takes priority. Preferences are read only when no
        // remote value is available.
        if (valueRemoteConfig != null) {
            return valueRemoteConfig
        } else {
            val provider = remoteConfigController.sharePreferenceProvider
            val preferences = provider.preferences
            val type: KClass<*> = Boolean::class
            val valueLocal: Boolean? = when (type) {
                Float::class -> preferences.getFloat("config_iap_main", 0.0f) as Boolean
                Int::class -> preferences.getInt("config_iap_main", 0) as Boolean
                Long::class -> preferences.getLong("config_iap_main", 0L) as Boolean
                String::class -> preferences.getString("config_iap_main", "") as Boolean
                // The Boolean branch is the one taken. A missing key reads as false, so the else
                // after it also gives false.
                Boolean::class -> preferences.getBoolean("config_iap_main", false)
                else -> {
                    val json = preferences.getString("config_iap_main", "")
                    val adapter = provider.jsonMapper.adapter(Boolean::class.java)
                    if (!json.isNullOrEmpty()) adapter.fromJson(json) else null
                }
            }
            if (valueLocal != null) {
                return valueLocal
            } else {
                return false
            }
        }

    }
    fun getScreenIAPUS(): Int {
        // Flags are checked in priority order iap_1, iap_2, then iap_3. A null config or all flags
        // false routes to the home destination.
        return if (idScreenIAP!=null && idScreenIAP!!.iap_1){
            R.id.action_splashFragment_to_USUserIAPSubFragment
        }
        else if (idScreenIAP!=null && idScreenIAP!!.iap_2){
            R.id.action_splashFragment_to_USUserIAPSub2Fragment
        }
        else if (idScreenIAP!=null && idScreenIAP!!.iap_3){
            R.id.action_splashFragment_to_iap3Fragment
        }
        else R.id.action_splashFragment_to_newHome7Fragment
    }

    fun checkNextFlow() {
        viewModelScope.launch {
            // NextFlowEvent is sent as a single shared object. Observers that listen only through
            // eventFlow do not receive it, because it is not a SplashAdEvent.
            eventChannel.send(NextFlowEvent)
        }
    }
}
