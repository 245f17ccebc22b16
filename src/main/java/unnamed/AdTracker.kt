package unnamed

import com.dortalor.android.sdk.data.dto.pub.IKError
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigFetchCoroutine
import com.dortalor.sdk.ik_sdk.remoteconfig.RemoteConfigManager
import com.dortalor.sdk.ik_sdk.remoteconfig.buildRemoteConfigValues
import kotlinx.coroutines.launch

/**
 * The app's front door to the SDK: the remote-config values it reads, and the flags with which
 * it lets or stops the SDK's ads.
 */
object AdTracker {
    @JvmStatic
    val instance: AdTracker
        get() = this

    /** Whether the app-open (resume) ad may show now. */
    @JvmField
    var canShowOpenAd: Boolean = true

    /** Whether the SDK may show full-screen ads now. */
    @JvmField
    var canShowAd: Boolean = true

    /** Whether the SDK's own (internal) ads may show. */
    @JvmField
    var isShowInternalAds: Boolean = true

    /** Whether an ad of the app is on screen. */
    @JvmField
    var isShown: Boolean = false

    /**
     * The remote-config values the app reads: Firebase's (or the stored copy of the last fetch),
     * without the SDK's internal keys, with the custom-config overrides laid over them.
     */
    suspend fun getRemoteConfigData(): HashMap<String, IKRemoteConfigValue> = HashMap(buildRemoteConfigValues())

    private var onRemoteConfigDataListener: RemoteConfigCallback? = null

    /** The listener told of every finished fetch besides the fetch's own (null: none). */
    fun setOnRemoteConfigDataListener(listener: RemoteConfigCallback?) {
        onRemoteConfigDataListener = listener
    }

    /** Fetches and activates Firebase's values where Firebase is set up, then hands on the values, or the error. */
    fun fetchNewRemoteConfigData(listener: RemoteConfigCallback?) {
        val task = runCatching { RemoteConfigManager.firebaseConfig?.fetchAndActivate() }.getOrNull()
        if (task == null) deliverRemoteConfigData(listener, null)
        else task.addOnCompleteListener { deliverRemoteConfigData(listener, it.exception) }
    }

    private fun deliverRemoteConfigData(listener: RemoteConfigCallback?, error: Exception?) {
        RemoteConfigManager.scope.launch {
            val targets = listOfNotNull(listener, onRemoteConfigDataListener)
            if (error != null) return@launch targets.forEach { it.onFail(IKError(error)) }
            // The fetched values go into the SDK's config store and its saved copy first; the
            // listeners hear once the first group of them is stored.
            with(RemoteConfigFetchCoroutine {
                launch {
                    val data = getRemoteConfigData()
                    targets.forEach { it.onSuccess(data) }
                }
            }) { fetch() }
        }
    }
}
