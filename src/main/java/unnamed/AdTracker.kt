package unnamed

import com.dortalor.android.firebase_sdk.RemoteConfigHolder
import com.dortalor.android.firebase_sdk.fetchAndActivateRemoteConfig
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigTaskListener
import com.dortalor.sdk.ik_sdk.remoteconfig.buildRemoteConfigValues

/**
 * The app's front door to the SDK: the remote-config values it reads, and the flags with which
 * it lets or stops the SDK's ads.
 */
object AdTracker {
    @JvmStatic
    val instance: AdTracker
        get() = this

    /** Whether a full-screen ad of the SDK is on screen (the ad state AdsController reads). */
    @JvmStatic
    fun isAnOtherAdsShowing(): Boolean = AdsController.isAnOtherAdsShowing()

    /** Whether the app-open (resume) ad may show now. */
    @JvmField
    var canShowOpenAd: Boolean = true

    /** Whether the SDK may show full-screen ads now. */
    @JvmField
    var canShowAd: Boolean = true

    /** Whether the SDK's own (internal) ads may show. */
    @JvmField
    var isShowInternalAds: Boolean = true

    /** Whether the splash / first-open ad is turned off (its countdown then ends in DISABLE_SHOW). */
    @JvmField
    var disableFirstAd: Boolean = false

    /** Whether an ad of the app is on screen. */
    @JvmField
    var isShown: Boolean = false

    /**
     * The remote-config values the app reads: Firebase's (or the stored copy of the last fetch),
     * without the SDK's internal keys, with the custom-config overrides laid over them.
     */
    suspend fun getRemoteConfigData(): HashMap<String, IKRemoteConfigValue> = HashMap(buildRemoteConfigValues())

    private var onRemoteConfigDataListener: RemoteConfigCallback? = null

    /**
     * The listener told of every finished fetch besides the fetch's own (null: none); set, it hears
     * a fetch started for it too, as the start's fetch may have ended before it was set.
     */
    fun setOnRemoteConfigDataListener(listener: RemoteConfigCallback?) {
        onRemoteConfigDataListener = listener
        if (listener != null) fetchNewRemoteConfigData(null)
    }

    /**
     * Fetches and activates Firebase's values where Firebase is set up: each listener hears
     * through its RemoteConfigTaskListener, once the fetched values are stored, or of the error.
     * Without Firebase no fetch starts, and the listeners hear of the stored copy of the last
     * fetch once it is stored again.
     */
    fun fetchNewRemoteConfigData(listener: RemoteConfigCallback?) {
        val targets = listOfNotNull(listener, onRemoteConfigDataListener).map { RemoteConfigTaskListener(it) }
        targets.forEach { RemoteConfigHolder.addListener(it) }
        if (runCatching { fetchAndActivateRemoteConfig() }.getOrNull() != null) return
        targets.forEach { RemoteConfigHolder.removeListener(it) }
        RemoteConfigManager.runAction { targets.forEach { RemoteConfigTaskListener.launchSuccessHandler(it.callback) } }
    }
}
