/*
 * Supplies the onboarding screen's page choices and next destination from settings stored in
 * shared preferences. Two config objects are decoded with Moshi when the view model is created.
 * One lists which intro pages to show, and the other picks the purchase screen that follows; each
 * falls back to built-in defaults. It also writes the onboarding-done flag and can post a delayed
 * navigation event through the injected event channel.
 */
package com.raltevo.all.language.translate.camera.voice.presentation.new_onboarding

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import com.raltevo.all.language.translate.camera.voice.R
import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIAPSub
import com.raltevo.all.language.translate.camera.voice.model.ConfigControlIntroSub
import com.raltevo.all.language.translate.camera.voice.utils.EventChannel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.NavigateToParentEvent

@HiltViewModel
class NewOnboardingViewModel @Inject constructor(private val preferenceProvider: SharePreferenceProvider, private val eventChannel: EventChannel) :
    BaseViewModel() {

    // Both configs are read once from the stored JSON under the same preference key
    val dataConfigUSFlow: ConfigControlIntroSub = run {
        // An absent or empty value skips parsing and goes straight to the default below.
        val json = preferenceProvider.sharedPreferences.getString("config_control_iap_sub", "")
        val parsed = if (!json.isNullOrEmpty()) preferenceProvider.moshi.adapter(ConfigControlIntroSub::class.java).fromJson(json)
            else null
        // fromJson returns null for a JSON null literal, which also lands on this default.
        parsed ?: ConfigControlIntroSub(true, true, true, false)
    }

    private val idScreenIAP : ConfigControlIAPSub = run {
        val json = preferenceProvider.sharedPreferences.getString("config_control_iap_sub", "")
        val parsed = if (!json.isNullOrEmpty()) preferenceProvider.moshi.adapter(ConfigControlIAPSub::class.java).fromJson(json)
            else null
        parsed ?: ConfigControlIAPSub(true, false, false)
    }

    /**
     * Exposes the injected channel's event stream so observers can collect what sendEventToIntro
     * sends.
     */
    val eventFlow get() = eventChannel.events

    fun getNextScreenId() : Int {
        // The first true flag wins, checked in the order iap_1, iap_2, iap_3. For example, iap_1
        // false with iap_2 and iap_3 both true picks the USUserIAPSub2Fragment action, and all
        // three false lead to newHome7Fragment.
        return when {
            idScreenIAP.iap_1 -> {
                R.id.action_newOnboardingParentFragment_to_USUserIAPSubFragment
            }
            idScreenIAP.iap_2 -> {
                R.id.action_newOnboardingParentFragment_to_USUserIAPSub2Fragment
            }
            idScreenIAP.iap_3 -> {
                R.id.action_newOnboardingParentFragment_to_iap3Fragment
            }
            else -> {
                R.id.action_newOnboardingParentFragment_to_newHome7Fragment
            }
        }
    }

    fun saveSetOnboarding() {
        // The androidx edit helper applies the change asynchronously by default, so this returns
        // before the write reaches storage.
        preferenceProvider.sharedPreferences.edit { putBoolean("SET_ONBOARDING", true) }
    }

    fun sendEventToIntro() {
        // Runs in viewModelScope, so clearing the view model during the 700 ms wait cancels the
        // send.
        viewModelScope.launch {
            delay(700)
            eventChannel.send(NavigateToParentEvent)
        }
    }

}
