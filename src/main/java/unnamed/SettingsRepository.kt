package unnamed

import com.raltevo.all.language.translate.camera.voice.data.local.sharepref.SharePreferenceProvider

// The app's ad-network state (utils.AdNetworkUtil_Factory builds it): whether the open ad came through, and so whether the
// stored network-control switch turns further ads off.
class SettingsRepository(val remoteConfigController: ConfigRepository, val preference: SharePreferenceProvider) {
    var isOpenAdsSuccess = false

    val adsDisabled: Boolean
        get() = !isOpenAdsSuccess && preference.sharedPreferences.getBoolean("config_control_network", false)
}
